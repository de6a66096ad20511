/*
 * A click handler on the VIP-expiry dialog that starts a purchase of the dialog's current product.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExpireDialog

class VipExpireConfirmLambda(
    private val dialog: VipExpireDialog
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a View, or the cast throws. The view itself is not used afterwards.
        val it = p1 as View
        val entity = dialog.productEntity
        // Falls back to pay channel 1 when the entity, its sku or its channel is null. purchase is
        // still called with a null entity in that case.
        val payChannel = entity?.sku?.payChannel ?: 1
        dialog.purchase(entity, payChannel)
    }
}
