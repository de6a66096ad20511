/*
 * Splash ad listener that calls onFinish when the ad fails to load, is skipped or is closed, and
 * tracks click and show events with Analytics. On show it also pauses the activity's progress
 * animator, so the progress bar holds while the ad is on screen.
 */
package app.splash

import app.ad.type.AdType
import analytics.Analytics
import app.ad.listener.AdListenerAdapter
import app.concurrent.AppContextHolder
import app.splash4.SplashActivity

class SplashAdListener(private val onFinish: () -> Unit,val activity: SplashActivity) : AdListenerAdapter(AdType.SPLASH) {
    override fun onLoadFailed(
        slotKey: String,
        message: String
    ) {
        super.onLoadFailed(slotKey, message)
        onFinish()
    }

    override fun onJumpAd() {
        super.onJumpAd()
        onFinish()
    }

    override fun onAdClick() {
        super.onAdClick()
        Analytics.track(
            AppContextHolder.appContext,
            "splash_ad_click",
            null
        )
    }

    override fun onAdClose() {
        super.onAdClose()
        onFinish()
    }

    override fun onAdShow() {
        super.onAdShow()
        Analytics.track(
            AppContextHolder.appContext,
            "splash_ad_show",
            null
        )
        activity.progressAnimator?.pause()
    }
}
