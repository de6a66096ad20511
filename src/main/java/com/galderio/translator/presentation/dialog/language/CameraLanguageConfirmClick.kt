/*
 * Confirm-click handler for the camera language dialog that sends the dialog's mode, selection and
 * multi-select flag to its view model as an init action.
 */
package com.galderio.translator.presentation.dialog.language

import android.view.View

class CameraLanguageConfirmClick(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = dialog.viewModel
        // With no view model the click does nothing.
        if (viewModel != null) {
            viewModel.handleAction(
                LanguageDialogAction.InitDataAction(
                    isNeedCheckLanguage = dialog.multiSelect,
                    mode = dialog.mode,
                    selectedLanguageCode = dialog.selectedCode,
                    list = dialog.selectedLanguages
                )
            )
        }
    }
}
