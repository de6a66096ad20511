/*
 * Dismiss listener that clears autoStartPending, so TargetPopupClickHandler can open its dialog
 * again.
 */
package translator.ui.actions

import android.content.DialogInterface

import app.screen.ScreenTranslateActivity

/**
 * 原文侧弹窗关闭回调
 */
class SourcePopupDismissListener(val activity: ScreenTranslateActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.autoStartPending = false
    }
}
