package com.galderio.translator.presentation.dialog.language

import android.view.View

class CameraLanguageConfirmClick(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = dialog.viewModel
        // A click does nothing without a view model. The action reads the dialog's fields at click
        // time, not when this listener was created.
        if (viewModel != null) {
            viewModel.dispatch(
                LanguageDialogAction.InitDataAction(
                    showNeed = dialog.needCheckLanguage,
                    pageMode = dialog.mode,
                    toSelectedCode = dialog.selectedCode,
                    recentLangList = dialog.initialList
                )
            )
        }
    }
}
