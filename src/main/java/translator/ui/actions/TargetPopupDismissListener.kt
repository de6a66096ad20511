/*
 * Dismiss listener that clears restartPending, so the source-side guide dialog can be opened
 * again.
 */
package translator.ui.actions

import android.content.DialogInterface

import app.screen.ScreenTranslateActivity

/**
 * 译文侧弹窗关闭回调
 */
class TargetPopupDismissListener(val activity: ScreenTranslateActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.restartPending = false
    }
}
