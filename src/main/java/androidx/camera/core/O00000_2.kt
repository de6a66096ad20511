package androidx.camera.core

import app.splash.ShowAdAction
import app.splash4.SplashActivity
import subscription.SubscribeActivity
import vip.VipStatusManager

/**
 * kind picks the action and how target is cast: 5 runs on the tab host 500 ms after it opened the
 * full-screen page, 6 runs on the splash once the ad library has started.
 */
class O00000_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as SubscribeActivity
                // The tab host stays behind the full-screen page; nothing more happens if it is gone.
                if (activity.isDestroyed || activity.isFinishing) return
            }
            else -> {
                val activity = target as SplashActivity
                // Same step as when the ad library was already up: refresh VIP, then the splash ad.
                if (activity.isDestroyed || activity.isFinishing) return
                VipStatusManager.refresh(ShowAdAction(activity), true)
            }
        }
    }
}
