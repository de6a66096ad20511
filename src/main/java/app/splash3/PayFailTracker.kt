package app.splash3

import analytics.EventReporter
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.concurrent.AppContextHolder
import app.concurrent.ToastUtils2
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref
import purchase.SingleProductActivity

/**
 * Failure of a payment started on the single-product page: tells the user (unless the page is
 * gone) and reports the failure with the same values as a success.
 */
class PayFailTracker(
    private val activity: SingleProductActivity,
    private val page: String,
    private val source: String,
    private val productId: String,
    private val price: Ref.ObjectRef<String>
) : (Sku, Int, String) -> Unit {

    override fun invoke(sku: Sku, code: Int, msg: String) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            ToastUtils2.showError(msg)
        }
        activity.viewModel?.onPayFailed()
        AnalyticsTracker.track("pay_fail")
        EventReporter.onEvent(
            AppContextHolder.context,
            "pay_fail_umeng",
            Bundle().apply {
                putString("page", page)
                putString("source", source)
                putString("product_id", productId)
                putString("price", price.element)
                putInt("code", code)
            }
        )
    }
}
