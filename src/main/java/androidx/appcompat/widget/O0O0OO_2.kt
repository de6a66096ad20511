package androidx.appcompat.widget

import subscription.SubscribeActivity

/**
 * kind picks the action and how target is cast: 8 runs on the tab host 500 ms after it opened the
 * simultaneous-interpretation page.
 */
class O0O0OO_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val activity = target as SubscribeActivity
                // The tab host stays behind the calibration page; nothing more happens if it is gone.
                if (activity.isDestroyed || activity.isFinishing) return
            }
            // Kinds 2 (app.screen.ScreenTranslateActivity) and 3 (camera3 TranslateViewModel) are
            // their own areas' to add.
            else -> Unit
        }
    }
}
