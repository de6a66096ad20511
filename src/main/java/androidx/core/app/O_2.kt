package androidx.core.app

import app.translate.TextTranslateFragment

/**
 * Deferred task shared by several screens; kind picks the screen.
 * kind 3: the text translation page starts its camera and voice entry animations.
 */
class O_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val fragment = owner as TextTranslateFragment
                // The page may be gone by the time this runs.
                if (fragment.view == null) return
                fragment.setCameraEntryAnimation(true)
                fragment.setVoiceEntryAnimation(true)
            }
        }
    }
}
