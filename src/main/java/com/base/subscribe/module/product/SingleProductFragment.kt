package com.base.subscribe.module.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

    /** Closes the loading dialog if it was built and is showing. */
    fun hideLoading() {
        if (loadingDialog.isInitialized() && loadingDialog.value.isShowing) {
            loadingDialog.value.dismiss()
        }
    }
}
