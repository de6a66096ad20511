package com.base.subscribe.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.utils.MyCountDownTimer
import com.base.subscribe.utils.SubSpannableUtil
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

/**
 * Base of the app's own multi-product purchase pages. The subclass gives the layout and the page
 * key; this base lists the page's products (view sub_product_recycler), pays for the selected one
 * (view sub_pay_button; a subscription needs the agreement box sub_renewal_check_box ticked or
 * agreed in the protocol dialog; login first when the SDK is set to force it) and closes the page
 * (view sub_close_button, shown after [closeDownTime] seconds, and back).
 */
abstract class SubBaseMultiFragment : Fragment() {

    /** Seconds before the close button shows; 0 or less shows it at once. */
    var closeDownTime: Int = 3

    var productAdapter: SubBaseProductAdapter? = null
        private set

    private var pendingProduct: ProductEntity? = null
    private var closeTimer: MyCountDownTimer? = null
    private var retainDialogShown = false

    /** The built-in login page; a successful login goes on with the purchase. */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && UserManager.isLogin()) continuePayAfterLogin()
        }

    /** The page key the products are loaded for. */
    abstract fun onBindPage(): String

    abstract fun createSubAdapter(): SubBaseProductAdapter

    abstract fun createRenewalProtocolDialog(): SubBaseProtocolDialog

    /** The dialog shown once on leaving; null leaves at once. */
    abstract fun createExitRetainDialog(): SubBaseRetainDialog?

    abstract fun createSubSuccessDialog(): SubBasePaySuccessDialog

    /** The pay channels of the page; null offers only [getPayChannel]. */
    abstract fun payChanelConfig(): PayChanelConfig?

    /** The pay channel purchases are made with (0 WeChat, 1 Alipay, 5 Huawei, 7 Honor). */
    open fun getPayChannel(): Int = 1

    /** Whether products loaded ahead of the page are shown instead of loading them again. */
    open fun isUseLocalData(): Boolean = false

    /** The crossed-out original price of the items: the part between "&" marks is struck through. */
    open fun setDeleteLineText(sourceString: String): CharSequence =
        SubSpannableUtil.addDeleteLine(sourceString, "&")

    open fun onFetchDataSuccess() {}

    open fun onFetchDataFailed() {}

    open fun onProductSelectChanged(product: ProductEntity, pos: Int) {}

    /** The purchase went through: the success dialog shows, and closing it closes the page. */
    open fun onPaySuccess(product: ProductEntity) {
        val dialog = createSubSuccessDialog()
        dialog.onClose = { activity?.finish() }
        if (isAdded) dialog.show(childFragmentManager, "SubBasePaySuccessDialog")
    }

    /** The purchase failed (code -2: the user cancelled). */
    open fun onPayFailed(errorCode: Int, msg: String) {
        context?.let {
            val text = if (errorCode == -2) R.string.sub_pay_cancelled else R.string.sub_pay_failed
            Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
        }
    }

    /** Asks the user to log in before paying; the built-in page is the Alipay login. */
    open fun onLogin() {
        context?.let { loginLauncher.launch(Intent(it, ALiLoginActivity::class.java)) }
    }

    fun getCurSelectedProduct(): ProductEntity? = productAdapter?.selectedProduct

    /** Goes on with the purchase the login interrupted (else the selected product). */
    fun continuePayAfterLogin() {
        val product = pendingProduct ?: getCurSelectedProduct() ?: return
        pendingProduct = null
        doPay(product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createSubAdapter()
        adapter.deleteLineText = { setDeleteLineText(it) }
        adapter.onSelectChanged = { product, pos -> onProductSelectChanged(product, pos) }
        productAdapter = adapter
        view.findViewById<RecyclerView>(R.id.sub_product_recycler)?.let {
            if (it.layoutManager == null) it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.sub_pay_button)?.setOnClickListener { onPayClick() }

        val close = view.findViewById<View>(R.id.sub_close_button)
        close?.setOnClickListener { exitPage() }
        if (close != null && closeDownTime > 0) {
            close.visibility = View.GONE
            closeTimer = MyCountDownTimer(closeDownTime * 1000L, 1000L).start(object : MyCountDownTimer.DefaultTimerCallBack() {
                override fun onFinish() {
                    close.visibility = View.VISIBLE
                }
            })
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = exitPage()
        })
        loadProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        closeTimer?.cancel()
        closeTimer = null
        productAdapter?.cancelTimer()
    }

    private fun config(): PayChanelConfig = payChanelConfig() ?: PayChanelConfig(listOf(getPayChannel()))

    /** Shows the products loaded ahead when allowed, else asks the pay SDK for them. */
    private fun loadProducts() {
        val page = onBindPage()
        val local = if (isUseLocalData()) SkuDataHolder.getLocalData(page) else null
        if (!local.isNullOrEmpty()) {
            productAdapter?.setData(local)
            onFetchDataSuccess()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val config = config()
            val skus = runCatching {
                PaySdk.querySkus(page, PaySdkManager.isNeedQueryThirdSku(config.supportPayChanelList))
            }.getOrNull()
            val products = if (skus.isNullOrEmpty()) emptyList() else SkuDataHolder.mergeSkuList(page, false, skus, config)
            if (products.isEmpty()) {
                onFetchDataFailed()
            } else {
                productAdapter?.setData(products)
                onFetchDataSuccess()
            }
        }
    }

    /** A subscription needs the agreement ticked; otherwise the protocol dialog asks for it. */
    private fun onPayClick() {
        val product = getCurSelectedProduct() ?: return
        val agreement = view?.findViewById<CompoundButton>(R.id.sub_renewal_check_box)
        if (product.isSubProduct && agreement != null && !agreement.isChecked) {
            val dialog = createRenewalProtocolDialog()
            dialog.onAgree = {
                agreement.isChecked = true
                payWithLoginCheck(product)
            }
            dialog.show(childFragmentManager, "SubBaseProtocolDialog")
            return
        }
        payWithLoginCheck(product)
    }

    private fun payWithLoginCheck(product: ProductEntity) {
        if (SubInitManager.isForceLoginPay() && !UserManager.isLogin()) {
            pendingProduct = product
            onLogin()
        } else {
            doPay(product)
        }
    }

    /** Pays with the sku of [getPayChannel]; a paid order counts only when the refreshed user is VIP. */
    private fun doPay(product: ProductEntity) {
        val activity = activity ?: return
        val sku = product.getPaySku(getPayChannel()) ?: product.sku
        PaySdk.pay(
            activity, sku,
            onSuccess = {
                UserManager.fetchUserInfo {
                    if (!isAdded) return@fetchUserInfo
                    if (it?.isVip == true) onPaySuccess(product) else onPayFailed(-1, "paid but not VIP")
                }
            },
            onFailure = { _, code, msg -> if (isAdded) onPayFailed(code, msg) }
        )
    }

    /** Leaving shows the retain dialog once (when the page has one), then closes the page. */
    private fun exitPage() {
        if (!retainDialogShown) {
            val dialog = createExitRetainDialog()
            if (dialog != null) {
                retainDialogShown = true
                dialog.show(childFragmentManager, "SubBaseRetainDialog")
                return
            }
        }
        activity?.finish()
    }
}
