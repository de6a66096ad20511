package app.language

import android.view.View
import app.voice.VoiceTranslationFragment

/**
 * Click handler shared by several screens; [index] picks what [target] is and what the click does.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // The voice screen's title-bar back arrow closes its page.
            2 -> (target as VoiceTranslationFragment).activity?.finish()
        }
    }
}
