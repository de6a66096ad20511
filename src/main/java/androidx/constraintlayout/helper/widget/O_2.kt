package androidx.constraintlayout.helper.widget

import app.camera.SkuTrialChecker
import app.translate.TextTranslateFragment

/**
 * Deferred task shared by several screens; kind picks the screen.
 * kind 5: on the text translation page, non-VIP users see the member placeholder (tap opens the paywall).
 */
class O_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val fragment = owner as TextTranslateFragment
                if (fragment.view == null) return
                fragment.setPlaceholderVisible(SkuTrialChecker.isNotVip())
            }
        }
    }
}
