/*
 * Receives the language picked in the language choice dialog and stores it on the fragment as
 * either the source or the default target, depending on the flag given at construction. It then
 * calls setLanguage with the same language and flag, after the field has already been assigned.
 */
package app.language

import app.weldemex.WeldeMexFragment
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class LanguageChoiceCallback(
    private val isSource: Boolean,
    private val fragment: WeldeMexFragment
) :
    SimLangChoiceDialog.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language) {
        if (isSource) {
            fragment.sourceLanguage = bean
        } else {
            fragment.defaultTargetLanguage = bean
        }

        fragment.setLanguage(language = bean, isSource = isSource)
    }
}
