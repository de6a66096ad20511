/*
 * Applies a newly chosen source language to the voice translation fragment. It stores the language
 * as srcLang and shows its name in the source label. It then rebuilds the bottom page from the
 * LanguageTable entry for the language's code, passing true.
 */
package app.ui

import app.camera.LanguageTable
import app.voice.VoiceTranslationFragment
import com.galderio.translator.entity.Language
import kotlin.jvm.internal.Lambda

class LanguageChangeHandler(val owner: VoiceTranslationFragment) :
    Lambda<Unit>(1), (Language) -> Unit {
    override fun invoke(language: Language) {
        val tag = owner.TAG
        language.toString()
        owner.srcLang = language
        owner.binding?.tvSourceLang?.text = language.name
        val langCode = language.language
        val map = LanguageTable.languages
        owner.parseBottomPage(map[langCode], true)
    }
}
