/*
 * Runnable that calls SingleProductActivity.startPay with its stored sku, page and auto-renewal
 * flag each time it runs.
 */
package app.splash3

import com.tools.pay.entity.Sku
import purchase.SingleProductActivity

class PurchaseRunnable(
    private val activity: SingleProductActivity,
    private val sku: Sku,
    private val page: String,
    private val autoRenewal: Boolean
) : Runnable {

    override fun run() {
        SingleProductActivity.startPay(activity, sku, page, autoRenewal)
    }
}
