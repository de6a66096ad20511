package app.ad.lifecycle

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ad.listener.AdListener
import app.ad.listener.AdListenerAdapter
import app.splash4.SplashActivity

/**
 * One ad platform as AdHelper sees it. AdSdkInitializer calls onInit on every registered provider,
 * loads the ad config, then calls onRelease (where a provider starts its SDK).
 */
interface AdProvider {
    fun onInit(context: Context)

    fun onRelease(context: Context)

    fun showSplashAd(context: Activity, container: ViewGroup, callback: AdListener)

    fun loadSplashAd(context: SplashActivity, callback: AdListenerAdapter?)

    fun showPopupAd(context: Activity, callback: AdListener?)

    fun showResultAd(context: Activity, callback: AdListener?)

    fun showRewardAd(context: Activity, callback: AdListener?)

    fun showBestAd(context: Activity, callback: AdListener?)
}
