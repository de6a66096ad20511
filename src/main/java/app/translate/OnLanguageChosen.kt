package app.translate

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

class OnLanguageChosen(private val fragment: TextTranslateFragment) :
    LanguageSelectedDialog.OnLanguageSelectedListener {
    /**
     * The target picker's listener: sends the language as the target, without the input text,
     * unlike OnLanguageSelectedWithText.
     */
    override fun onLanguageSelected(bean: Language, isFrom: Boolean) {
        fragment.viewModel?.handleViewAction(TranslateEvents.LanguageChosen(bean, false))
    }
}
