/*
 * Listens to the reward, click and show callbacks of a BEST_AD ad. After the base handling, each
 * callback logs a matching best_ad_* analytics event, tagged with position position_back_home,
 * through the application context.
 */
package app.translator

import android.os.Bundle

import app.ad.listener.AdListenerAdapter

import app.analytics.Analytics

import app.concurrent.AppContextHolder

import app.ad.type.AdType

class BackHomeAdListener : AdListenerAdapter(AdType.BEST_AD) {
    override fun onReward() {
        // The base handling runs first, so the event is logged only if super.onReward returns
        // without throwing.
        super.onReward()
        Analytics.logEvent(
            AppContextHolder.context,
            "best_ad_rewarded",
            Bundle().apply {
                putString("position", "position_back_home")
            }
        )
    }

    override fun onAdClick() {
        super.onAdClick()
        Analytics.logEvent(
            AppContextHolder.context,
            "best_ad_click",
            Bundle().apply {
                putString("position", "position_back_home")
            }
        )
    }

    override fun onAdShow() {
        super.onAdShow()
        Analytics.logEvent(
            AppContextHolder.context,
            "best_ad_show",
            Bundle().apply {
                putString("position", "position_back_home")
            }
        )
    }
}
