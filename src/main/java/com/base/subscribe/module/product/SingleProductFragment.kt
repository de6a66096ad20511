package com.base.subscribe.module.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.language.ConfirmClickListener
import app.subscribe.ui.PayClickLambda2
import app.subscribe.ui.PayResultToastLambda
import com.base.subscribe.R
import com.tools.pay.PaySdk
import com.base.sub.SingleProductBinding
import com.base.subscribe.bean.ProductEntity
import dialogs.LoadingDialog2
import subscribe.sub.ProductViewHolder

/**
 * 单品页：展示一个商品（SingleProductBinder 绑定数据）。
 */
class SingleProductFragment : Fragment() {

    /** Null until the view is created and again after it is destroyed. */
    var binding: SingleProductBinding? = null

    /** The product shown; null until loaded. */
    var currentProduct: ProductEntity? = null

    /** Where the page was opened from: the "source" argument, "" without one. */
    var mSource = ""

    /** 会员服务协议 page. */
    var protocolUrl = ""

    /** 自动续费协议 page. */
    var renewalUrl = ""

    /** Whether the countdown before the close button has run out. */
    @JvmField
    var countDownFinished = false

    /** The countdown text and the content it reveals; null while there is no view. */
    @JvmField
    var viewHolder: ProductViewHolder? = null

    /** Built on first use, bound to the host activity. */
    val loadingDialog: Lazy<LoadingDialog2> = lazy { LoadingDialog2(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSource = arguments?.getString("source") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SingleProductBinding.inflate(inflater, container, false)
        binding = b
        viewHolder = ProductViewHolder(null, b.container)
        // The agreement is ticked by tapping it; the pay button checks it before paying.
        b.agreementCheck.setOnClickListener { it.isSelected = !it.isSelected }
        b.lottieButton.setOnClickListener(ConfirmClickListener(this, 4))
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewHolder = null
    }

    /** Ends the loading state: the loading dialog is closed if it was built and is showing. */
    fun resetState() {
        hideLoading()
    }

    /**
     * Pays for the shown product with its own sku. After the pay SDK reports success the user is
     * looked up (PayClickLambda2); a failure only shows a toast. Nothing happens without a product
     * or an activity.
     */
    fun startPay() {
        val sku = currentProduct?.sku ?: return
        val host = activity ?: return
        PaySdk.pay(host, sku, onSuccess = PayClickLambda2(this, sku), onFailure = PayResultToastLambda(this))
    }

    /** Asks the user to tick the agreement first. */
    fun showAgreementTip() {
        context?.let { Toast.makeText(it, R.string.sub_agreement_tip, Toast.LENGTH_SHORT).show() }
    }

    /** Closes the loading dialog if it was built and is showing. */
    fun hideLoading() {
        if (loadingDialog.isInitialized() && loadingDialog.value.isShowing) {
            loadingDialog.value.dismiss()
        }
    }
}
