package voiceactions

import app.camera.LanguageTable
import app.voice.VoiceTranslationFragment
import com.galderio.translator.entity.Language

/** Shows a new target language: the fragment keeps it, its name and bottom label are updated. */
class TargetLanguageObserver(private val fragment: VoiceTranslationFragment) : (Language?) -> Unit {
    override fun invoke(language: Language?) {
        if (language == null) return
        fragment.targetLang = language
        fragment.binding?.tvTargetLang?.text = language.name
        fragment.parseBottomPage(LanguageTable.languages[language.language], false)
    }
}
