/*
 * Forwards a language picked in the selection dialog to the fragment's view model, with
 * isSourceLang telling it whether the pick sets the source or target language.
 */
package app.ralrovio.ui

import app.document.DocumentTransFragment
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class LanguageChoiceListener(
    private val fragment: DocumentTransFragment,
    private val isSourceLang: Boolean
) : SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        fragment.viewModel.updateLanguage(bean, isSourceLang)
    }
}
