package app.splash

import app.ad.type.AdType
import android.view.ViewGroup
import analytics.Analytics
import app.ad.AdHelper
import app.ad.listener.AdListenerAdapter
import app.concurrent.AppContextHolder
import app.splash4.SplashActivity
import com.galderio.translator.R

class SplashAdCallback(private val activity: SplashActivity) :
    AdListenerAdapter(AdType.SPLASH) {
    override fun onLoadSuccess() {
        super.onLoadSuccess()
        Analytics.track(
            AppContextHolder.appContext,
            "splash_ad_load_success",
            null
        )

        // Set the state to indicate the ad has loaded.
        activity.finishing = true

        // Until SplashLoadCoroutine.load() is done, it shows the ad itself once it sees finishing;
        // only after that is the ad shown here.
        if (!activity.animationDone) return
        val adContainer = activity.findViewById<android.view.View>(R.id.splashAd)
        // The listener cancels the progress animator when the ad ends or fails.
        AdHelper.showSplashAd(
            activity,
            adContainer as ViewGroup,
            SplashAdListener({ activity.progressAnimator?.cancel() }, activity)
        )
    }
}
