/*
 * No-argument action that marks the activity's title text as selected and then starts the Alipay
 * login.
 */
package login2

import agreement.AgreementLoginActivity

/**
 * 刷新控件显示
 * 点击后直接跳转登录
 */
class RefreshViewAction(private val activity: AgreementLoginActivity) : () -> Unit {
    override fun invoke() {
        // Selecting the title makes later clicks through ShowConfirmDialogAction skip the
        // agreement dialog.
        activity.binding?.titleText?.isSelected = true

        AgreementLoginActivity.loginWithAlipay(activity)
    }
}
