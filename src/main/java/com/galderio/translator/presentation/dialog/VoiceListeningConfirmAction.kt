/*
 * Confirm-button click for VoiceListeningDialog. With a null or empty label it does nothing;
 * otherwise it calls onConfirm and dismisses.
 */
package com.galderio.translator.presentation.dialog

internal class VoiceListeningConfirmAction(
    private val dialog: VoiceListeningDialog
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        if (!android.text.TextUtils.isEmpty(dialog.label)) {
            dialog.callback?.onConfirm()
            dialog.dismiss()
        }
    }
}
