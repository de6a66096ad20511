package androidx.activity

import android.content.Intent
import android.view.View
import screen.EdgeToEdgeActivity
import subscription.SubscribeActivity

/**
 * kind picks the action and how target is cast: 5 runs on the tab host 500 ms after it opened the
 * voice page; 6 runs 500 ms after a button (target, a View) opened the overlay-permission settings
 * and puts the screen-translation guide page over them.
 */
class O_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as SubscribeActivity
                // The tab host stays behind the voice page; nothing more happens if it is gone.
                if (activity.isDestroyed || activity.isFinishing) return
            }
            6 -> {
                val context = (target as View).context ?: return
                val intent = Intent(context, EdgeToEdgeActivity::class.java)
                // The view's context need not be an activity.
                if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> Unit
        }
    }
}
