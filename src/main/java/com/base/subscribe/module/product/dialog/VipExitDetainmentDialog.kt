package com.base.subscribe.module.product.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.subscribe.ui.UserInfoFetchLambda2
import com.base.sub.VipExitDetainmentBinding
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import app.subscribe.dialog.ProductPopupDialog

/**
 * 挽留弹窗（订阅模块）：退出购买页时再给一次购买 [entity] 的机会。
 */
class VipExitDetainmentDialog : BaseSubDialog() {

    lateinit var binding: VipExitDetainmentBinding

    /** The product offered; null until the host sets it or [findExitProduct] finds one. */
    var entity: ProductEntity? = null

    /** The page that opened the dialog (for reports). */
    var source: String = ""

    /** The product popup shown when paying without the agreement ticked; built on first need. */
    var popupDialog: ProductPopupDialog? = null

    /** Pages the dialog's protocol links open. */
    var vipServiceProtocolUrl: String = ""
    var memberNoticeUrl: String = ""

    private var payConfig = PayChanelConfig(listOf(1))

    override fun skuQueryKey(): String = PaySdkManager.PAGE_EXIT_DIALOG

    override fun payChanelConfig(): PayChanelConfig = payConfig

    /** Sets what the dialog reports to its host (close, pay, login and pay results). */
    fun setonConfirmClick(callback: SubDialogCallback) {
        this.callback = callback
    }

    /**
     * The product to offer: the one set, otherwise the first product of the skus loaded for the
     * exit page that may be shown now; null when there is none.
     */
    fun findExitProduct(): ProductEntity? {
        if (entity == null) entity = SkuDataHolder.findSingleSku(PaySdkManager.PAGE_EXIT_DIALOG, skuList)
        return entity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VipExitDetainmentBinding.inflate(inflater, container, false)
        // Paying needs the agreement box ticked.
        binding.btnConfirm.setOnClickListener {
            val product = findExitProduct()
            if (product != null && binding.checkBox.isChecked) startPay(product, product.sku.payChannel)
        }
        return binding.root
    }

    /**
     * Pays for [product] through [payChannel]. Nothing happens without a product, a SKU for that
     * channel, or an attached activity. After the pay SDK reports success the user is looked up,
     * and only a VIP user counts as paid (see FetchUserCallback).
     */
    fun startPay(product: ProductEntity?, payChannel: Int) {
        val sku = product?.getPaySku(payChannel) ?: return
        val host = activity ?: return
        callback?.clickPay(product.createRealPayProductEntity(payChannel))
        PaySdk.pay(
            host, sku,
            onSuccess = UserInfoFetchLambda2(payChannel, product, this),
            onFailure = { _, code, msg -> callback?.payFailed(product.createRealPayProductEntity(payChannel), code, msg) }
        )
    }

    companion object {
        /** A dialog for the page [source] offering the pay channels of [config]. */
        @JvmStatic
        fun newInstance(source: String, config: PayChanelConfig): VipExitDetainmentDialog =
            VipExitDetainmentDialog().also {
                it.source = source
                it.payConfig = config
            }
    }
}
