/*
 * Function object that, when invoked, starts payment through SingleProductActivity.startPay with
 * its stored sku, page and auto-renewal flag.
 */
package app.splash3

import com.tools.pay.entity.Sku
import purchase.SingleProductActivity

class PurchaseAction(
    private val activity: SingleProductActivity,
    private val sku: Sku,
    private val page: String,
    private val autoRenewal: Boolean
) : () -> Unit {

    override fun invoke() {
        SingleProductActivity.startPay(activity, sku, page, autoRenewal)
    }
}
