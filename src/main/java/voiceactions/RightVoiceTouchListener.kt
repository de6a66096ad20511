package voiceactions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.voice.VoiceTranslationFragment

/** Pressed look of the right record button; the touch is not consumed, so the tap still reaches it. */
class RightVoiceTouchListener(private val fragment: VoiceTranslationFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.7f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        return false
    }
}
