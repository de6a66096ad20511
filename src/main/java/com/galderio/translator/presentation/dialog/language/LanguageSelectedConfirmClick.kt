/*
 * Click handler for the confirm view that sends the dialog's current check flag, mode, selected
 * code and initial list to the view model as an InitDataAction, and does nothing while the view
 * model is null.
 */
package com.galderio.translator.presentation.dialog.language

import android.view.View

class LanguageSelectedConfirmClick(
    private val dialog: LanguageSelectedDialog
) : (View) -> Unit{
    override fun invoke(view: View) {
        dialog.viewModel?.handleAction(
            LanguageDialogAction.InitDataAction(
                isNeedCheckLanguage = dialog.needCheckLanguage,
                mode = dialog.mode,
                selectedLanguageCode = dialog.selectedCode,
                list = dialog.initialList
            )
        )
    }
}
