/*
 * Puts a quota check in front of an ad and adds analytics side effects to it. When the user is VIP
 * or still has free quota, a trigger event is logged and a RewardAdCallback subclass is built.
 * That subclass logs show, click and reward events and continues on skip, and the ad is handed to
 * AdHelper. Otherwise the subscription path runs instead. The confirm dialog path comes back in
 * here with isConfirmed set, and that value is passed on as isServer.
 */
package app.ad.reward

import app.ad.type.AdType
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.AdHelper
import app.analytics.Analytics
import app.camera.LanguageHistoryManager
import app.camera.SubscriptionManager
import app.concurrent.AppContextHolder

/**
 * 最佳广告片
 *    负责广告平台的错误副作用
 *    负责广告展示的副作用
 *    负责广告点击的副作用
 *    负责广告关闭的副作用
 */
object BestAdHelper {

    fun showAd(
        activity: FragmentActivity,
        adType: AdType,
        position: String,
        onNext: () -> Unit,
        onSub: () -> Unit,
        isConfirmed: Boolean,
    ) {
        // Either condition alone is enough; when both are false nothing is logged and only onSub
        // runs.
        val success = (SubscriptionManager.isVip()
                || LanguageHistoryManager.instance.hasFreeQuota())
        if (success) {
            Bundle().apply {
                putString("position", position)
                Analytics.logEvent(
                    AppContextHolder.context,
                    "best_ad_trigger",
                    this,
                )
            }

            val adCallback = object : RewardAdCallback(
                adType = adType,
                activity = activity,
                position = position,
                onNext = onNext,
                onSub = onSub,
            ) {
                // A skip continues the flow at once, whatever the rewarded flag kept by the base
                // class says.
                override fun onJumpAd() {
                    super.onJumpAd()
                    // 跳过
                    onNext()
                }

                // Calling super first matters here: RewardAdCallback sets its rewarded flag there,
                // and without it a later close would post the confirm dialog instead of calling
                // onNext.
                override fun onReward() {
                    super.onReward()
                    Bundle().apply {
                        putString("position", position)
                        Analytics.logEvent(
                            AppContextHolder.context,
                            "best_ad_rewarded",
                            this,
                        )
                    }
                }

                override fun onAdClick() {
                    super.onAdClick()
                    Bundle().apply {
                        putString("position", position)
                        Analytics.logEvent(
                            AppContextHolder.context,
                            "best_ad_click",
                            this,
                        )
                    }
                }

                override fun onAdShow() {
                    super.onAdShow()
                    Bundle().apply {
                        putString("position", position)
                        Analytics.logEvent(
                            AppContextHolder.context,
                            "best_ad_show",
                            this,
                        )
                    }
                }
            }

            AdHelper.showAd(
                activity = activity,
                adType = adType,
                listener = adCallback,
                isServer = isConfirmed
            )
        } else onSub()
    }

    /**
     * Shortcut for the first, unconfirmed BEST_AD attempt, which always requests the ad with
     * isServer = false.
     */
    fun showBestAd(
        activity: FragmentActivity,
        position: String,
        onNext: () -> Unit,
        onSub: () -> Unit,
    ) = showAd(
        activity = activity,
        adType = AdType.BEST_AD,
        position = position,
        onNext = onNext,
        onSub = onSub,
        isConfirmed = false
    )
}
