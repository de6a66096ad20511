/*
 * Suspending call that asks PaySdk to cancel the subscription and reduces the response to a
 * Boolean.
 */
package membership

import com.tools.pay.PaySdk
import com.tools.pay.net.BaseResponse
import membership2.DisableAutoRenewalActivity

/**
 * 取消订阅
 */
class SubscriptionCancelTask(private val activity: DisableAutoRenewalActivity) {
    suspend fun cancel(): Boolean {
        val value = PaySdk.cancelSubscribe()?.let { base: BaseResponse ->
            base.message
        }
        // A null response or a null message yields false; otherwise the message's isSuccess
        // decides.
        return value?.isSuccess() ?: false
    }
}
