package voiceactions

import android.view.View
import app.voice.VoiceTranslationFragment

/** Opens the language dialog for the target side, marking the current target language. */
class TargetLangClickListener(private val fragment: VoiceTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showLangChoiceDialog(false, fragment.targetLang.language)
    }
}
