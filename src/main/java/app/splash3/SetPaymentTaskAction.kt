/*
 * When invoked, sets a new PaymentTask for the sku as the activity's closeCallback, replacing any
 * earlier callback.
 */
package app.splash3

import com.tools.pay.entity.Sku
import purchase.SingleProductActivity

class SetPaymentTaskAction(
    private val activity: SingleProductActivity,
    private val sku: Sku
) : () -> Unit {

    override fun invoke() {
        activity.closeCallback = PaymentTask(
            activity = activity,
            sku = sku
        )
    }
}
