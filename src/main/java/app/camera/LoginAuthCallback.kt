package app.camera

import androidx.fragment.app.FragmentActivity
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
}
