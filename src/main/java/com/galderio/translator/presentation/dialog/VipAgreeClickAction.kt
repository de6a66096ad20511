/*
 * Agree-button click that calls onAgree on VipAgreeDialog's callback, if one is set, then
 * dismisses the given Dialog.
 */
package com.galderio.translator.presentation.dialog

internal class VipAgreeClickAction(
    private val vipAgreeDialog: VipAgreeDialog,
    private val dialog: android.app.Dialog
) : (android.view.View) -> Unit {
    override fun invoke(confirm: android.view.View) {
        vipAgreeDialog.callback?.onAgree()
        dialog.dismiss()
    }
}
