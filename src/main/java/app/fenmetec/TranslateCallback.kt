package app.fenmetec

import app.floatball.TranslatePanelView
import com.airbnb.lottie.LottieAnimationView
import speech.PlaybackManagerHolder
import speech.SpeechHelper

/**
 * Reads a panel text aloud: [speakAnim] plays while the audio plays, [loadingAnim] runs until the
 * audio file is ready. Either way both animations end in their idle state.
 */
class TranslateCallback(
    private val panel: TranslatePanelView,
    private val speakAnim: LottieAnimationView?,
    private val loadingAnim: LottieAnimationView?
) : SpeechHelper.SpeechListener {

    override fun onSynthesized(text: String?, path: String?) {
        TranslatePanelView.setAnimationPlaying(loadingAnim, false)
        if (path == null) {
            TranslatePanelView.resetAnimation(speakAnim)
            return
        }
        TranslatePanelView.toggleAnimation(panel, speakAnim, true)
        PlaybackManagerHolder.instance.playbackManager.play(panel.context, path, object : PlaybackManagerHolder.PlaybackManager.Listener {
            override fun onPlayEnd() {
                TranslatePanelView.resetAnimation(speakAnim)
            }

            override fun onPlayError() {
                TranslatePanelView.resetAnimation(speakAnim)
            }
        })
    }

    override fun onError(path: String?) {
        TranslatePanelView.setAnimationPlaying(loadingAnim, false)
        TranslatePanelView.resetAnimation(speakAnim)
    }
}
