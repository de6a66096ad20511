/*
 * Handles a picked Language: stores it as targetLang, shows its name, and passes the entry looked
 * up in LanguageTable by language.language to parseBottomPage.
 */
package app.ui

import app.camera.LanguageTable
import app.voice.VoiceTranslationFragment
import com.galderio.translator.entity.Language

class LanguageSelectedHandler(private val fragment: VoiceTranslationFragment): (Language) -> Unit {
    override fun invoke(language: Language) {
        fragment.targetLang = language
        fragment.binding?.tvTargetLang?.text = language.name
        val languages = LanguageTable.languages[language.language]
        fragment.parseBottomPage(languages,false)
    }
}
