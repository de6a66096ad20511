/*
 * Runnable that performs one deferred UI step chosen by type on an untyped target. The target must
 * be the class that the chosen branch casts to, or a ClassCastException is thrown.
 */
package app.fenmetec

import android.content.Intent
import app.camera.language.FullscreenActivity
import app.concurrent.DelayedTaskScheduler
import app.concurrent.WindowUtils
import app.floatball.FloatButton
import app.net.HttpRequest
import app.splash4.SplashActivity
import subscription.SubscribeActivity

internal class DeferredAction(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> FloatButton.snapAfterMove(target as FloatButton)
            1 -> (target as HttpRequest).execute("POST")
            2 -> {
                val activity = target as SubscribeActivity
                activity.startActivity(Intent(activity, FullscreenActivity::class.java))
                // Posts a second runnable for the same activity 500 ms later.
                DelayedTaskScheduler.postDelayed(500L, androidx.camera.core.O00000_2(activity, 5))
            }
            else -> {
                val activity = target as SplashActivity
                // Skipped when the splash screen is already closing, so nothing is started from a
                // dead activity.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    WindowUtils.configure(activity.window, true)
                    activity.startActivity(Intent(activity, SubscribeActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
