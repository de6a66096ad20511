/*
 * Click handler that gates login on the agreement: if the title text is not selected, it shows an
 * AgreementDialog whose dismissal runs RefreshViewAction; otherwise it logs in with Alipay
 * directly.
 */
package login2

import agreement.AgreementLoginActivity
import android.view.View
import app.dialog.AgreementDialog

/**
 * 显示确认对话框
 * 未勾选协议时先弹出协议弹窗，同意后再登录
 */
class ShowConfirmDialogAction(private val activity: AgreementLoginActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Comparing with false means a null binding or null title falls to the else branch and
        // logs in without the dialog.
        if (activity.binding?.titleText?.isSelected == false) {
            AgreementDialog(activity).apply {
                onDismiss = RefreshViewAction(activity)
            }.show()
        } else {
            AgreementLoginActivity.loginWithAlipay(activity)
        }
    }
}
