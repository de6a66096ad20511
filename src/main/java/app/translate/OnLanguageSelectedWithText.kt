package app.translate

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

class OnLanguageSelectedWithText(private val fragment: TextTranslateFragment) :
    LanguageSelectedDialog.OnLanguageSelectedListener {
    /**
     * The source picker's listener: passes the chosen source language with the current input; a
     * missing binding sends null text instead. The dialog's flag tells a recent-row pick, not the side.
     */
    override fun onLanguageSelected(bean: Language, isFrom: Boolean) {
        // The current input text is only read when a view model is attached
        fragment.viewModel?.handleViewAction(
            TranslateEvents.LanguageSelected(true, bean, fragment.binding?.inputEdit?.text?.toString())
        )
    }
}
