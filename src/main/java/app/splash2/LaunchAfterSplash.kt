/*
 * The splash exit step. Unless the activity is already finishing or destroyed, it sets the window
 * full screen, opens SubscribeActivity and finishes the splash, so the back button does not return
 * to it.
 */
package app.splash2

import android.content.Intent
import app.concurrent.WindowHelper
import app.splash4.SplashActivity
import subscription.SubscribeActivity

/** 启动页展示结束后跳转订阅页并销毁启动页的回调。 */
class LaunchAfterSplash(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isDestroyed || activity.isFinishing) return
        WindowHelper.setFullScreen(activity.window, true)
        activity.simpleClassName
        activity.startActivity(Intent(activity, SubscribeActivity::class.java))
        activity.finish()
    }
}
