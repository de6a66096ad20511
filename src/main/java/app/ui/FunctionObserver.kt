package app.ui

import androidx.lifecycle.Observer
import app.voice.VoiceTranslationFragment

class FunctionObserver(
    val callback: LanguageSelectedHandler
) : Observer<Any?> {
    /**
     * Every emitted value, including null, goes to the callback unchanged.
     */
    override fun onChanged(value: Any?) {
        val flag = VoiceTranslationFragment.DEFAULT_FLAG
        callback.invoke(value)
    }
}
