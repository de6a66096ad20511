/*
 * Runnable that runs one of six delayed actions chosen by type against an untyped target. The
 * target must match the branch's cast, such as a CharSequence for type 4, or a ClassCastException
 * is thrown.
 */
package app.fenmetec

import android.content.Intent
import app.common.PendingTaskHost
import app.concurrent.DelayedTaskScheduler
import app.floatball.FloatButton
import app.screen.ScreenTranslateActivity
import app.screen.SlideOutActivity
import app.voice.VoiceTranslateActivity
import com.lib.banner.indictor.BannerIndicator
import com.tools.pay.utils.ToastUtils
import subscription.SubscribeActivity

internal class DelayedTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> FloatButton.snapAfterMove(target as FloatButton)
            1 -> {
                val activity = target as ScreenTranslateActivity
                activity.startActivity(Intent(activity, SlideOutActivity::class.java))
            }
            2 -> {
                val indicator = target as BannerIndicator
                indicator.refreshDots()
            }
            // Runs the pending work of the task's outer host.
            3 -> (target as PendingTaskHost.Task).outer.runPending()
            4 -> ToastUtils.show(target as CharSequence)
            else -> {
                val activity = target as SubscribeActivity
                activity.startActivity(Intent(activity, VoiceTranslateActivity::class.java))
                // A follow-up runnable for the same activity is posted 500 ms later.
                DelayedTaskScheduler.postDelayed(500L, androidx.activity.O_2(activity, 5))
            }
        }
    }
}
