/*
 * Click callback for the target-side guide dialog. It mirrors SourcePopupClickHandler with the two
 * flags reversed.
 */
package translator.ui.actions

import android.app.Dialog
import android.view.View

import app.dialog.GuideDialog
import app.screen.ScreenTranslateActivity

/**
 * 译文侧弹窗入口点击回调，仅在原文侧弹窗未显示时弹出
 */
class TargetPopupClickHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.autoStartPending) {
            // Blocks SourcePopupClickHandler until TargetPopupDismissListener clears this flag
            // when the dialog is dismissed.
            activity.restartPending = true
            val popup: Dialog = GuideDialog(activity, 1)
            popup.setOnDismissListener(TargetPopupDismissListener(activity))
            popup.show()
        }
    }
}
