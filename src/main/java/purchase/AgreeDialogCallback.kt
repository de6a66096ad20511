package purchase

import com.galderio.translator.presentation.dialog.VipAgreeDialog

/** 续费协议弹窗的回调：同意后勾选协议并继续支付 */
class AgreeDialogCallback(
    private val activity: SingleProductActivity,
    private val dialog: VipAgreeDialog,
) : VipAgreeDialog.VipAgreeCallback {
    override fun onAgree() {
        activity.binding?.agreeCheckBox?.isSelected = true
        activity.viewModel?.dispatch(PurchaseAction.AgreeAction(true))
        // The same pay-way value the confirm button sends: 0 with Alipay chosen, 1 otherwise.
        activity.viewModel?.dispatch(PurchaseAction.ToggleAgreeAction(activity.payWay))
        dialog.dismissAllowingStateLoss()
    }
}
