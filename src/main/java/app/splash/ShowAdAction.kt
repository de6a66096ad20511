package app.splash

import app.ad.AdHelper
import app.splash4.SplashActivity

/**
 * Runs with the refreshed VIP state: a VIP sees no splash ad; others get one loaded, which
 * SplashAdCallback shows in the splash container.
 */
class ShowAdAction(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(isVip: Boolean) {
        if (isVip || activity.isDestroyed || activity.isFinishing) return
        AdHelper.loadSplashAd(activity, SplashAdCallback(activity))
    }
}
