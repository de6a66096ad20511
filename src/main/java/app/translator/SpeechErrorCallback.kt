/*
 * Handles synthesis events exactly as SpeechCallback does. A non-null path goes to the shared
 * playback manager, and an error shows the speak-failed toast.
 */
package app.translator

import app.concurrent.ToastUtils2
import app.translate.TextTranslateFragment
import com.galderio.translator.R
import speech.PlaybackManagerHolder
import speech.SpeechHelper

/**
 * 朗读译文：合成好就播放，失败时提示。页面已离开时不播。
 */
class SpeechErrorCallback(private val fragment: TextTranslateFragment) : SpeechHelper.SpeechListener {
    override fun onSynthesized(text: String?, path: String?) {
        val context = fragment.context ?: return
        // A synthesis result that arrives without a path plays nothing and shows no toast either.
        if (path != null) PlaybackManagerHolder.instance.playbackManager.play(context, path, null)
    }

    override fun onError(path: String?) {
        val context = fragment.context ?: return
        ToastUtils2.show(context.getString(R.string.text_speak_failed))
    }
}
