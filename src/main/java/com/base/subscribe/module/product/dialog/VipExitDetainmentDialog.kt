package com.base.subscribe.module.product.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.base.sub.VipExitDetainmentBinding
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.PaySdk

/**
 * 挽留弹窗（订阅模块）：退出购买页时再给一次购买 [entity] 的机会。
 */
class VipExitDetainmentDialog : DialogFragment() {

    lateinit var binding: VipExitDetainmentBinding

    /** The product offered; null until the host sets it. */
    var entity: ProductEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VipExitDetainmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pays for [product] through [payChannel]. Nothing happens without a product, a SKU for that
     * channel, or an attached activity. The dialog closes once the payment succeeds.
     */
    fun startPay(product: ProductEntity?, payChannel: Int) {
        val sku = product?.getPaySku(payChannel) ?: return
        val host = activity ?: return
        PaySdk.pay(host, sku, onSuccess = { dismissAllowingStateLoss() }, onFailure = { _, _, _ -> })
    }
}
