package voiceactions

import android.view.View
import app.voice.VoiceTranslationFragment

/** Opens the language dialog for the source side, marking the current source language. */
class SourceLangClickListener(private val fragment: VoiceTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showLangChoiceDialog(true, fragment.srcLang?.language ?: "")
    }
}
