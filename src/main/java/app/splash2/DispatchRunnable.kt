/*
 * A Runnable that branches on kind and casts target to the type that branch expects, so the two
 * must be built as a matching pair; a mismatched target throws ClassCastException. Kind 0
 * continues the splash flow, 1 closes a FullScreenPanel, 2 hides the image preview footer, 3 and 4
 * pass target to PlNoteLoginActivity.b and m.a, and any other value opens CalibrationActivity from
 * a SubscribeActivity and schedules a follow-up.
 */
package app.splash2

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.O0O0OO_2
import app.ad.AdHelper
import app.camera3.ImagePreviewActivity
import app.concurrent.DelayedTaskScheduler
import app.concurrent.ToastUtils2
import app.floatball.FullScreenPanel
import app.weldemex.CalibrationActivity
import app.splash4.SplashActivity
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.tools.pay.m
import subscription.SubscribeActivity
import com.galderio.translator.R

/** 按 kind 分派执行的任务，target 为对应的页面或控件。 */
class DispatchRunnable(val target: KeyEvent.Callback, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                // Stops here once the splash is finishing or destroyed, so no ad or navigation
                // starts on a dead activity.
                if (activity.isDestroyed || activity.isFinishing) return
                val onFinished = LaunchAfterSplash(activity)
                val binding = activity.binding
                // Without a binding there is no ad container, so navigation runs at once;
                // otherwise SplashAdListener runs it when the ad fails, is skipped or closes.
                if (binding == null) {
                    onFinished.invoke()
                } else {
                    val layout = binding.splashAd
                    AdHelper.showSplashAd(activity, layout, SplashAdListener(onFinished))
                }
            }
            1 -> {
                val panel = target as FullScreenPanel
                // Cancels any running translate job before the toast and the close callback run.
                panel.translateJob?.cancel(null)
                ToastUtils2.show(R.string.tguoy)
                panel.onClose?.invoke()
            }
            // A safe-call chain: a missing binding, footer binding or footer leaves the view
            // untouched.
            2 -> (target as ImagePreviewActivity).binding?.footerBinding?.footer?.setVisibility(View.GONE)
            3 -> PlNoteLoginActivity.b(target as PlNoteLoginActivity)
            4 -> m.a(target as m)
            else -> {
                val activity = target as SubscribeActivity

                if (activity != null) {
                    activity.startActivity(Intent(activity, CalibrationActivity::class.java))
                }

                // Runs the follow-up, an O0O0OO_2 built from the activity and 8, after a delay of
                // 500, once CalibrationActivity has been started.
                DelayedTaskScheduler.postDelayed(500, O0O0OO_2(activity, 8))
            }
        }
    }
}
