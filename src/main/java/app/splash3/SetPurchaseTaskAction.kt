/*
 * When invoked, replaces the activity's closeCallback with a PurchaseRunnable built from the same
 * activity, sku, page and auto-renewal flag.
 */
package app.splash3

import com.tools.pay.entity.Sku
import purchase.SingleProductActivity

class SetPurchaseTaskAction(
    private val activity: SingleProductActivity,
    private val sku: Sku,
    private val page: String,
    private val autoRenewal: Boolean
) : () -> Unit {

    override fun invoke() {
        activity.closeCallback = PurchaseRunnable(activity, sku, page, autoRenewal)
    }
}
