package app.ad.lifecycle

import android.app.Activity
import app.ad.listener.AdListener
import app.ad.listener.AdListenerAdapter
import app.splash4.SplashActivity

/**
 * Maps AdHelper's positions onto the ad kinds a platform has: popup and result ads are
 * full-screen (interstitial) videos, reward ads are reward videos, and the splash load is
 * loadInterstitialAd.
 */
abstract class AdLifecycleBase : AdProvider {
    abstract fun showRewardVideoAd(context: Activity, callback: AdListener?)

    abstract fun showFullScreenVideoAd(context: Activity, callback: AdListener?)

    abstract fun loadInterstitialAd(context: SplashActivity, callback: AdListenerAdapter?)

    override fun loadSplashAd(context: SplashActivity, callback: AdListenerAdapter?) {
        loadInterstitialAd(context, callback)
    }

    override fun showPopupAd(context: Activity, callback: AdListener?) {
        showFullScreenVideoAd(context, callback)
    }

    override fun showResultAd(context: Activity, callback: AdListener?) {
        showFullScreenVideoAd(context, callback)
    }

    override fun showRewardAd(context: Activity, callback: AdListener?) {
        showRewardVideoAd(context, callback)
    }
}
