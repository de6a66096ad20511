package androidx.activity

import subscription.SubscribeActivity

/**
 * kind picks the action and how target is cast: 5 runs on the tab host 500 ms after it opened the
 * voice page.
 */
class O_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as SubscribeActivity
                // The tab host stays behind the voice page; nothing more happens if it is gone.
                if (activity.isDestroyed || activity.isFinishing) return
            }
            // Kind 6 (app.home.StartServiceClick, target a View) is its own area's to add.
            else -> Unit
        }
    }
}
