/*
 * Both lifecycle hooks are empty. Each request method calls onLoadFailed synchronously on the
 * caller's thread, before it returns, with code "-1" and message "no ad provider". No other
 * AdListener event is ever raised, so callers waiting for a show or close must treat this failure
 * as the end of the request.
 */
package app.ad.lifecycle

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ad.listener.AdListener
import app.ad.listener.AdListenerAdapter
import app.splash4.SplashActivity

/**
 * The TYPE_NONE provider: it has no platform behind it, so every request ends at once as a load
 * failure and the caller goes on.
 */
class AdActivityHandler : AdProvider {
    override fun onInit(context: Context) {
    }

    override fun onRelease(context: Context) {
    }

    override fun showSplashAd(context: Activity, container: ViewGroup, callback: AdListener) {
        // The callback here is non-null, so the failure always arrives, and the container view is
        // never touched.
        callback.onLoadFailed("-1", "no ad provider")
    }

    override fun loadSplashAd(context: SplashActivity, callback: AdListenerAdapter?) {
        // The remaining callbacks are nullable: with null the call just returns and nobody hears
        // about the request.
        callback?.onLoadFailed("-1", "no ad provider")
    }

    override fun showPopupAd(context: Activity, callback: AdListener?) {
        callback?.onLoadFailed("-1", "no ad provider")
    }

    override fun showResultAd(context: Activity, callback: AdListener?) {
        callback?.onLoadFailed("-1", "no ad provider")
    }

    override fun showRewardAd(context: Activity, callback: AdListener?) {
        callback?.onLoadFailed("-1", "no ad provider")
    }

    override fun showBestAd(context: Activity, callback: AdListener?) {
        callback?.onLoadFailed("-1", "no ad provider")
    }
}
