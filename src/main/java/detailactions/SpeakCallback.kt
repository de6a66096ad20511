package detailactions

import detail.TextDetailActivity
import speech.PlaybackManagerHolder
import speech.SpeechHelper

/**
 * Plays the synthesized result of the detail screen; the speak button stays selected while the
 * audio plays and is cleared when it ends or fails.
 */
class SpeakCallback(val owner: TextDetailActivity) : SpeechHelper.SpeechListener {
    override fun onSynthesized(text: String?, path: String?) {
        if (path == null || owner.isFinishing) {
            SelectedStateSetter(owner).invoke(false)
            return
        }
        SelectedStateSetter(owner).invoke(true)
        PlaybackManagerHolder.instance.playbackManager.play(owner, path, object : PlaybackManagerHolder.PlaybackManager.Listener {
            override fun onPlayEnd() {
                SelectedStateSetter(owner).invoke(false)
            }

            override fun onPlayError() {
                ErrorDeselectHandler(owner).invoke(IllegalStateException("play failed: $path"))
            }
        })
    }

    override fun onError(path: String?) {
        ErrorDeselectHandler(owner).invoke(IllegalStateException("speech failed: $path"))
    }
}
