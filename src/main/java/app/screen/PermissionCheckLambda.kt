package app.screen

import androidx.activity.O00_2
import app.concurrent.ConfirmDialog2
import app.concurrent.DelayedTaskScheduler

/**
 * Marks the activity as waiting and, while permission 101 is missing, schedules a delayed task.
 */
class PermissionCheckLambda(private val target: ScreenTranslateActivity) : () -> Unit {
    override fun invoke() {
        target.awaitingAccessibility = true
        // When permission 101 is already granted, nothing is scheduled; only the waiting flag
        // changes.
        if (!ConfirmDialog2.hasPermission(target, 101)) {
            DelayedTaskScheduler.schedule(500L, O00_2(target, 3))
        }
    }
}
