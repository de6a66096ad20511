package app.camera

import androidx.fragment.app.FragmentActivity
import app.concurrent.ToastUtils2
import com.galderio.translator.R
import com.base.subscribe.UserManager
import login.LoginCallbackAdapter

/**
 * Login callback of [SubscriptionManager.refreshAndOpen]: after a login the account is fetched
 * again, and [onVipResult] (when given) learns whether it is VIP.
 */
class LoginAuthCallback(
    private val activity: FragmentActivity,
    private val onVipResult: ((Boolean) -> Unit)?
) : LoginCallbackAdapter() {
    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        UserManager.fetchUserInfo { info ->
            if (!activity.isFinishing) {
                onVipResult?.invoke(info?.isVip == true)
            }
        }
    }

    /** A refused login is told, as on the paywall and in settings: one-key asks to retry. */
    override fun onError(type: String, code: String, reason: String, msg: String) {
        super.onError(type, code, reason, msg)
        ToastUtils2.show(if (type == "one_key_login") R.string.phone_login_error_retry else R.string.phone_login_error)
    }
}
