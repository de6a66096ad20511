package voiceactions

import android.view.ViewTreeObserver
import app.voice.VoiceTranslationFragment

/**
 * Once the screen is laid out, the list gets bottom padding as tall as the record buttons below
 * it, so its last row is not hidden behind them. Runs once.
 */
class ContentLayoutListener(private val fragment: VoiceTranslationFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding ?: return
        val bottom = maxOf(binding.layoutLeft.height, binding.layoutRight.height)
        binding.rvVoiceTrans.setPadding(0, 0, 0, bottom)
        binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
