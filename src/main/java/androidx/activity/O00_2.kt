package androidx.activity

import android.content.Intent
import app.floatball.TranslatePanelView
import app.screen.ScreenTranslateActivity
import screen.EdgeToEdgeActivity

/**
 * kind picks the action and how target is cast: 2 binds the floating translate panel's views once
 * it is constructed; 3 runs 500 ms after the overlay-permission settings page was opened and puts
 * the screen-translation guide page over it.
 */
class O00_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as TranslatePanelView).initViews()
            3 -> {
                val activity = target as ScreenTranslateActivity
                // Nothing is shown once the page has gone.
                if (activity.isDestroyed || activity.isFinishing) return
                activity.startActivity(Intent(activity, EdgeToEdgeActivity::class.java))
            }
        }
    }
}
