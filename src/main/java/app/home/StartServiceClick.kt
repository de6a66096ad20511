/*
 * A click handler that starts the DragHost service when ConfirmDialog2.isAllowed returns true for
 * the activity with 100. Otherwise it schedules an O_2, built from the clicked view and 6, to run
 * after a delay of 500.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.activity.O_2
import app.concurrent.ConfirmDialog2
import app.concurrent.DelayedTaskScheduler
import app.floatball.DragHost
import app.pagebuttons.ButtonOptionsActivity

/** 点击回调：检查通过时启动 DragHost 服务，否则延迟 500 毫秒后执行后续任务。 */
class StartServiceClick(val activity: ButtonOptionsActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!ConfirmDialog2.isAllowed(activity, 100)) {

            DelayedTaskScheduler.postDelayed(500, O_2(v, 6))
        } else {
            // If the view has no context, the handler returns without starting anything.
            val context = v.context ?: return
            context.startService(Intent(context, DragHost::class.java))
        }
    }
}
