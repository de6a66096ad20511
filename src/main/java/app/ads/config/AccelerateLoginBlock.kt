package app.ads.config

import com.mobile.auth.gatewayauth.PreLoginResultListener
import kotlinx.coroutines.CoroutineScope
import login.phone.PhoneLoginManager

/**
 * Preloads the one-key login page. mHasPreGotNum goes to mStateTwo when the preload succeeds and
 * back to 0 when it fails, so a later call may try again.
 */
class AccelerateLoginBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = PhoneLoginManager.mPnHelper
        if (helper == null) {
            PhoneLoginManager.mHasPreGotNum = 0
            return
        }
        helper.accelerateLoginPage(5000, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                LoginLogHolder.d("PhoneLoginHelper", "accelerateLoginPage success $vendor")
                PhoneLoginManager.mHasPreGotNum = PhoneLoginManager.mStateTwo
            }

            override fun onTokenFailed(vendor: String, msg: String) {
                LoginLogHolder.d("PhoneLoginHelper", "accelerateLoginPage failed $vendor $msg")
                PhoneLoginManager.mHasPreGotNum = 0
            }
        })
    }
}
