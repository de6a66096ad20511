/*
 * Wraps UserManager and PaySdk to answer login and VIP questions, query the user, log out, and
 * start the login flow.
 */
package app.camera

import androidx.fragment.app.FragmentActivity
import app.concurrent.CoroutineErrorContext
import app.concurrent.CoroutineErrors
import app.coroutine.CoroutineErrorHandler
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginFlowHelper

object SubscriptionManager {
    val TAG: String = SubscriptionManager::class.java.simpleName

    fun isLoggedIn(): Boolean {
        return UserManager.isLogin()
    }

    /**
     * True when the cached local user info says forever VIP or UserManager reports it; null local
     * info falls back to UserManager alone.
     */
    fun isForeverVip(): Boolean {
        val localUserInfo = UserManager.localUserInfo
        return (localUserInfo != null
                && localUserInfo.isForeverVip)
                || UserManager.isForeverVip()
    }

    suspend fun queryUser() = UserManager.queryUser()

    /**
     * Same two-source check as isForeverVip, so either the cached info or UserManager can grant
     * VIP.
     */
    fun isVip(): Boolean {
        val localUserInfo = UserManager.localUserInfo
        return (localUserInfo != null
                && localUserInfo.isVip)
                || UserManager.isVip()
    }

    suspend fun logout(handleOrder: Boolean): Boolean {
        val result: Boolean = UserManager.logout()
        // PaySdk data is cleared only when logout succeeds and handleOrder is set; the logout
        // result is returned either way.
        if (result && handleOrder) {
            PaySdk.clearAll()
        }
        return result
    }

    fun getUserInfo(): UserInfo? {
        return UserManager.localUserInfo
    }

    fun checkSubscribeStatus(onRes: (Boolean) -> Unit) {
        // Runs on the main dispatcher with the error context; when the user is not logged in,
        // onRes is never called.
        CoroutineErrors.scope.launch(CoroutineErrorContext() + Dispatchers.Main) {
            if (isLoggedIn()) {
                onRes(PaySdk.isOnSubscribe())
            }
        }
    }

    fun refreshAndOpen(activity: FragmentActivity) {
        // The bottom button visibility is set before login starts, based on
        // CoroutineErrorHandler.isHuawei().
        LoginFlowHelper.setBottomButtonVisible(CoroutineErrorHandler.isHuawei())
        LoginFlowHelper.startLogin(activity, LoginAuthCallback(activity, null))
    }
}
