package com.base.subscribe.module.product.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.subscribe.ui.UserInfoFetchLambda2
import app.subscribe.ui.VipExpireCloseAction
import app.subscribe.ui.VipExpireConfirmLambda
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.tools.pay.PaySdk

/**
 * 会员到期弹窗：会员已过期时提示续费 [productEntity]。
 */
class VipExpireDialog : BaseSubDialog() {

    /** The product offered for renewal; null until the host sets it. */
    var productEntity: ProductEntity? = null

    override fun skuQueryKey(): String = PaySdkManager.PAGE_SINGLE

    override fun payChanelConfig(): PayChanelConfig = PayChanelConfig(listOf(1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sub_dialog_vip_expire, container, false)
        val close = VipExpireCloseAction(this)
        val confirm = VipExpireConfirmLambda(this)
        view.requireViewById<View>(R.id.iv_vip_expire_close).setOnClickListener { close.invoke(it) }
        view.requireViewById<AppCompatTextView>(R.id.tv_vip_expire_confirm).setOnClickListener { confirm.invoke(it) }
        return view
    }

    /**
     * Pays for [entity] through [payChannel]; nothing happens without a product, its sku for that
     * channel or an activity. Only a VIP user counts as paid afterwards (see FetchUserCallback).
     */
    fun purchase(entity: ProductEntity?, payChannel: Int) {
        val sku = entity?.getPaySku(payChannel) ?: return
        val host = activity ?: return
        callback?.clickPay(entity.createRealPayProductEntity(payChannel))
        PaySdk.pay(
            host, sku,
            onSuccess = UserInfoFetchLambda2(payChannel, entity, this),
            onFailure = { _, code, msg -> callback?.payFailed(entity.createRealPayProductEntity(payChannel), code, msg) }
        )
    }
}
