/*
 * Runs once as a layout listener. It pads the bottom of the voice translation list by the bottom
 * panel's height, plus 140dp while the ad container has no height, and then unregisters itself.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import app.concurrent.DensityUtils
import app.voice.VoiceTranslationFragment

class PaddingLayoutListener(
    private val voiceFragment: VoiceTranslationFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val i: Int = app.voice.VoiceTranslateActivity.DEFAULT_FLAG
        var height = voiceFragment.binding?.bottomPanel?.getHeight() ?: 0
        val adView: View? = voiceFragment.binding?.adContainer
        // Reserve room for the ad container while it has no height yet
        if ((adView?.height ?: 0) == 0) {
            height += DensityUtils.dpToPx(140.0f)
        }

        val currentPaddingBottom: Int = height
        voiceFragment.TAG
        voiceFragment.binding?.rvVoiceTrans?.setPadding(0, 0, 0, currentPaddingBottom)

        // Detaching after the first pass keeps later layouts from recomputing the padding. This
        // only works if the listener was added to bottomPanel's observer.
        voiceFragment.binding?.bottomPanel?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
    }
}
