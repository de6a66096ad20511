package ads

import app.ad.lifecycle.SplashLoadListener
import app.splash4.SplashActivity

/**
 * Splash load waiting in AdLoader.pendingTasks until the SDK start has finished.
 */
class SplashAdLoader(
    private val activity: SplashActivity,
    private val listener: SplashLoadListener
) : () -> Unit {
    override fun invoke() {
        AdLoader.loadSplash(activity, "103562755", 5000, listener)
    }
}
