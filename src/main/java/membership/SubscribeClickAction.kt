/*
 * Click handler whose only action is a call to isLoggedIn, and the result of that call is
 * discarded.
 */
package membership

import android.view.View
import app.camera.SubscriptionManager as UserSession

/**
 * 点击时只查询登录状态。
 */
object SubscribeClickAction : (View) -> Unit {
    override fun invoke(v: View) {
        UserSession.isLoggedIn()
    }
}
