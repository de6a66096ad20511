/*
 * A click handler that clears VIP through PaySdk inside the activity's coroutine scope, then reads
 * the user again and shows a toast only if the VIP flag is now off.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.camera.SubscriptionManager as UserSession
import app.pagebuttons.ButtonOptionsActivity
import app.toast.ToastUtil
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

/** 清除Vip按钮点击后清空Vip状态并校验是否已清除。 */
class LaunchClearVipClick(val activity: ButtonOptionsActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the toast is
        // never shown on a dead activity.
        activity.lifecycleScope.launch {
            PaySdk.clearVip()
            val user = UserSession.queryUser()
            // A null user, or one still marked VIP, gets no toast.
            if (user != null && !user.isVip) {

                ToastUtil.show(activity, "Vip状态已清除")
            }
        }
    }
}
