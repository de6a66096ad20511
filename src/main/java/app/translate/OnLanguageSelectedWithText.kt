package app.translate

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

class OnLanguageSelectedWithText(private val fragment: TextTranslateFragment) :
    LanguageSelectedDialog.OnLanguageSelectedListener {
    /**
     * Passes the current input with the chosen language; a missing binding sends null text
     * instead.
     */
    override fun onLanguageSelected(bean: Language, isFrom: Boolean) {
        // The current input text is only read when a view model is attached
        fragment.viewModel?.handleViewAction(
            TranslateEvents.LanguageSelected(isFrom, bean, fragment.binding?.inputEdit?.text?.toString())
        )
    }
}
