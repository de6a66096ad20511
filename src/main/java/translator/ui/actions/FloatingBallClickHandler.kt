/*
 * Click callback for the floating-ball toggle. Each click first checks the activity's translating
 * flag. When it is set, the click stops the DragHost service and turns translation off. Otherwise
 * it logs an open event, then starts the float service if overlay permission is granted, or shows
 * the float dialog if it is not.
 */
package translator.ui.actions

import android.content.Intent
import android.view.View

import app.analytics.AnalyticsTracker2
import app.floatball.DragHost
import app.screen.ScreenTranslateActivity

/**
 * 悬浮球开关点击回调
 *
 * - 若正在翻译：停止悬浮球服务并关闭翻译；
 * - 否则先上报打点，再根据是否有悬浮窗权限决定行为：
 *  - 有权限：直接启动悬浮球；
 *  - 无权限：弹出引导弹窗并上报打点。
 */
class FloatingBallClickHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.translating) {
            // Turning off needs both steps: stopping the service and clearing the activity's
            // translation state.
            activity.stopService(Intent(activity, DragHost::class.java))
            activity.setTranslationEnabled(false)
            return
        }

        AnalyticsTracker2.logEvent("screen_translation_floatingball_open_click", null)
        if (activity.hasOverlayPermission()) {
            activity.startFloatService()
            return
        }

        activity.floatDialog.show()
        // The refresh runs after show, so the dialog reflects the overlay permission as it is at
        // that moment.
        activity.floatDialog.refreshPermissionState()
        AnalyticsTracker2.logEvent("screen_translation_permission_popup_show", null)
    }
}
