/*
 * Click callback for the source-side guide dialog. Together with TargetPopupClickHandler, the
 * restartPending and autoStartPending flags keep the two guide dialogs from opening together.
 */
package translator.ui.actions

import android.app.Dialog
import android.view.View

import app.dialog.GuideDialog
import app.screen.ScreenTranslateActivity

/**
 * 原文侧弹窗入口点击回调，仅在译文侧弹窗未显示时弹出
 */
class SourcePopupClickHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.restartPending) {
            // Set before show and cleared by SourcePopupDismissListener. While it is set,
            // TargetPopupClickHandler will not open its dialog.
            activity.autoStartPending = true
            val popup: Dialog = GuideDialog(activity, 0)
            popup.setOnDismissListener(SourcePopupDismissListener(activity))
            popup.show()
        }
    }
}
