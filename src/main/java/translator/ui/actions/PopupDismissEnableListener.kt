/*
 * Dismiss listener that re-enables the activity's root view, undoing the disable done by
 * ShowPopupClickHandler.
 */
package translator.ui.actions

import android.content.DialogInterface

import app.screen.ScreenTranslateActivity

/**
 * 弹窗关闭回调：恢复根布局可用
 */
class PopupDismissEnableListener(val activity: ScreenTranslateActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.binding?.root?.isEnabled = true
    }
}
