package app.splash3

import com.tools.pay.entity.Sku
import purchase.SingleProductActivity

/**
 * Deferred payment for [sku] from the page's own source, run later as closeCallback.
 */
class PaymentTask(
    private val activity: SingleProductActivity,
    private val sku: Sku
) : Runnable {

    override fun run() {
        SingleProductActivity.startPay(activity, sku, activity.fromSource, false)
    }
}
