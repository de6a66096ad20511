/*
 * Forwards each value emitted to this Observer to callback, which is cast to a one-argument
 * function and invoked.
 */
package app.ui

import androidx.lifecycle.Observer
import app.voice.VoiceTranslationFragment

class FunctionObserver(
    val callback: LanguageSelectedHandler
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val flag = app.voice.VoiceTranslateActivity.DEFAULT_FLAG
        (callback as (Any?) -> Unit).invoke(value)
    }
}
