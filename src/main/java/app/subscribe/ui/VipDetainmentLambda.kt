/*
 * The constructor fixes which branch invoke takes: the dialog and product constructor sets mode 0,
 * and the listener and bean constructor sets mode 1, storing the bean as target and the listener
 * as payload.
 */
package app.subscribe.ui

import ads.AdListener2 as AdListener
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Mode 0 checks the renewal box and starts paying, mode 1 releases a full screen ad.
 */
class VipDetainmentLambda : () -> Unit {
    val mode: Int
    val target: Any?
    val payload: Any?

    constructor(tag: AdListener?, bean: Any?) {
        mode = 1
        target = bean
        payload = tag
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val dialog = target as VipExitDetainmentDialog
                dialog.binding.checkBox.isChecked = true
                // Pays for the dialog's own entity but takes the pay channel from the product
                // passed to the constructor.
                dialog.startPay(dialog.entity, (payload as ProductEntity).sku.payChannel)
            }

            else -> {
                (target as TTFullScreenVideoAd).mediationManager?.destroy()
                (payload as AdListener).ad = null
            }
        }
    }

    constructor(dialog: VipExitDetainmentDialog?, sub: ProductEntity?) {
        mode = 0
        target = dialog
        payload = sub
    }
}
