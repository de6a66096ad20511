/*
 * Handles taps in the floating menu. It branches on the tapped view's id to open the language
 * screen, add a drag-translate panel, or start full-screen translation. Full-screen translation
 * gathers text views on an IO coroutine and passes them to a success handler. Every tap, including
 * an unmatched id, then removes the menu layout and the menu itself and sets the dismissed flag
 * that ShowFloatBall clears.
 */
package app.fenmetec

import com.galderio.translator.R
import app.analytics.AnalyticsTracker2
import android.app.Activity
import android.content.Intent
import android.view.View
import app.camera.TranslationQuotaHelper
import app.prefs.AppConfigPrefs
import app.floatball.DragHost
import app.floatball.FloatPanel
import app.floatball.FullScreenPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.screen.ScreenTranslateActivity

class OnFloatMenuClick(private val controller: DragHost) : (View, View) -> Unit {
    override fun invoke(self: View, clickedView: View) {
        when (clickedView.id) {
            R.id.tv_language -> {
                AnalyticsTracker2.trackPage("Language")
                val context = clickedView.context
                if (context != null) {
                    val intent = Intent(context, ScreenTranslateActivity::class.java)
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.drag_translate -> {
                // The panel is added only while the stored flag is false; the flag is then set, so
                // later taps add nothing.
                if (!AppConfigPrefs.instance.getBoolean2("qqfyg_key_is_click_drag_trans_float", false)) {
                    val floatView = FloatPanel(controller)
                    floatView.onClose = RemoveViewTask(controller, floatView)
                    controller.floatPanel = floatView
                    controller.windowManager?.addView(floatView, controller.createLayoutParams())
                    AppConfigPrefs.instance.putBoolean2("qqfyg_key_is_click_drag_trans_float", true)
                }
            }

            R.id.fullscreen_translate -> {
                if (!TranslationQuotaHelper.canTranslate()) {
                    TranslationQuotaHelper.openTranslate(controller, "full_screen_translate")
                } else {
                    AnalyticsTracker2.trackPage("Full_Screen")
                    controller.floatButton?.switchIcon(true)

                    // The panel is stored on the controller but is not added to the window here;
                    // its onClose removes it.
                    val panel = FullScreenPanel(controller)
                    panel.onClose = RemoveViewAction(controller, panel)
                    controller.fullScreenPanel = panel

                    val callback = TranslationSuccessHandler(controller)
                    controller.scope.launch(Dispatchers.IO) {
                        CollectIntersectingViews(controller, callback).invoke()
                    }
                }
            }
        }

        // Both removals check attachment first, because WindowManager.removeView throws for a view
        // that is not attached.
        if (controller.menuLayout.value.isAttachedToWindow) {
            controller.windowManager?.removeView(controller.menuLayout.value)
        }
        if (self.isAttachedToWindow) {
            controller.windowManager?.removeView(self)
        }

        FloatMenuState.menuDismissed = true
    }
}
