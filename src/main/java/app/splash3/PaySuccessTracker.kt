/*
 * Runs after a successful payment. It always sends analytics events. While the activity is alive,
 * it also refreshes the user info, and if the user is now VIP it shows a toast and a success
 * dialog whose dismissal finishes the activity. activity.isAutoRenewal picks between the
 * auto-renewal and the forever dialog.
 */
package app.splash3

import app.analytics.AnalyticsTracker
import analytics.EventReporter
import android.os.Bundle
import app.camera.SubscriptionManager
import app.camera.UserInfoCallbackWrapper
import app.concurrent.AppContextHolder
import app.concurrent.ToastUtils2
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.sub.AutoRenewalVipBuySuccessDialog
import com.galderio.translator.presentation.dialog.sub.ForeverVipBuySuccessDialog
import com.base.subscribe.UserManager
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref
import purchase.SingleProductActivity

class PaySuccessTracker(
    private val activity: SingleProductActivity,
    private val sku: Sku,
    private val page: String,
    private val source: String,
    private val productId: String,
    private val price: Ref.ObjectRef<String>
) : (Sku) -> Unit {

    override fun invoke(skuAfter: Sku) {
        // A finishing or destroyed activity skips the refresh and the dialogs, but the analytics
        // below are still sent.
        if (!activity.isFinishing && !activity.isDestroyed) {
            UserManager.fetchUserInfo(UserInfoCallbackWrapper {
                // The VIP check sits inside the callback given to fetchUserInfo, so a non-VIP
                // result shows nothing.
                if (SubscriptionManager.isVip()) {
                    ToastUtils2.show(R.string.buy_success)
                    if (activity.isAutoRenewal) {
                        val dialog = AutoRenewalVipBuySuccessDialog()
                        dialog.arguments = Bundle()
                        val manager = activity.supportFragmentManager
                        val listener: () -> Unit = { activity.finish() }
                        // Showing is skipped once the fragment manager has saved its state,
                        // because DialogFragment.show would then throw.
                        if (!manager.isStateSaved && dialog.dialog?.isShowing != true) {
                            dialog.dismissCallback = listener
                            dialog.show(manager, "ForeverVipBuySuccessDialog")
                        }
                    } else {
                        val dialog = ForeverVipBuySuccessDialog()
                        dialog.arguments = Bundle()
                        val manager = activity.supportFragmentManager
                        val listener: () -> Unit = { activity.finish() }
                        if (!manager.isStateSaved && dialog.dialog?.isShowing != true) {
                            dialog.dismissCallback = listener
                            dialog.show(manager, "ForeverVipBuySuccessDialog")
                        }
                    }
                }
            })
        }

        AnalyticsTracker.track("pay_success")
        // The channel comes from the sku given at construction, not from skuAfter. For example,
        // payChannel 1 sends pay_success then pay_success_a, and 0 sends pay_success then
        // pay_success_w.
        if (sku.payChannel == 1) {
            AnalyticsTracker.track("pay_success_a")
        } else {
            AnalyticsTracker.track("pay_success_w")
        }

        // price is a shared Ref, so the bundle gets whatever string it holds at the moment of this
        // call.
        EventReporter.onEvent(
            AppContextHolder.context,
            "pay_success_umeng",
            Bundle().apply {
                putString("page", page)
                putString("source", source)
                putString("product_id", productId)
                putString("price", price.element)
            }
        )
    }
}
