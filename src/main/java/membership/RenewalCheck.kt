package membership

import com.tools.pay.PaySdk

// True only when the subscription is found and auto-renewal is active (status 1)
suspend fun renewalCheck(): Boolean {
    // A null query result compares unequal to 1, so it yields false.
    return PaySdk.querySubscribeInfo()?.renewalStatus == 1
}
