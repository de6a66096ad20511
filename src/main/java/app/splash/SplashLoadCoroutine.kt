/*
 * Splash loading step: queries the user's subscription, preloads page1 products for known non-VIP
 * users, and then marks the animation done. If the activity is resumed and SplashAdCallback has
 * already set finishing, this step shows the splash ad itself.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import app.ad.AdHelper
import app.camera.SubscriptionManager
import app.splash4.SplashActivity
import com.galderio.translator.R
import com.base.subscribe.PaySdkManager

class SplashLoadCoroutine(private val host: SplashActivity) {

    suspend fun load() {
        val subscriptionInfo = SubscriptionManager.queryUser()
        if (subscriptionInfo != null) {
            subscriptionInfo.toString()
        }

        // A null subscription result skips preloading, just as a VIP user does.
        if (subscriptionInfo != null && !subscriptionInfo.isVip) {
            val result = PaySdkManager.perLoadProduct("page1", listOf(1))
            java.lang.String.valueOf(result)
        }

        // Set before the resume check, so that an ad load success arriving later in
        // SplashAdCallback shows the ad from there.
        host.animationDone = true
        if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (host.finishing && host.animationDone) {
            val adContainer = host.findViewById<android.view.View>(R.id.splashAd)
            AdHelper.showSplashAd(
                host,
                adContainer as android.view.ViewGroup,
                SplashAdListener(
                    { host.progressAnimator?.cancel() }
                    ,host
                )
            )
        }
    }
}
