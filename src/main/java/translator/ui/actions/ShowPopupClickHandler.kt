/*
 * Click callback that disables the root view and then shows a GuideDialog. The dialog's dismiss
 * listener enables the root view again.
 */
package translator.ui.actions

import android.app.Dialog
import android.view.View

import app.dialog.GuideDialog
import app.screen.ScreenTranslateActivity

/**
 * 弹窗入口点击回调：弹窗显示期间禁用根布局，关闭后恢复
 */
class ShowPopupClickHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Disabled before show, so the root ignores input while the dialog is up. If binding is
        // null, nothing changes.
        activity.binding?.root?.isEnabled = false

        val popup: Dialog = GuideDialog(activity, 2)
        popup.setOnDismissListener(PopupDismissEnableListener(activity))
        popup.show()
    }
}
