/*
 * When the listener's adType is rewardVideo and the activity is still alive, loads the next reward
 * video ad for the same code id.
 */
package ads

import android.app.Activity

class RewardVideoCloseAction(val listener: AdListener2, val activity: Activity, val codeId: String) :
    () -> Unit {
    val finishOnClose = false
    override fun invoke() {
        if("rewardVideo" == listener.adType) {
            if(AdLoader.isActivityAlive(activity)) {
                // 当激励视频广告关闭后自动加载下一条激励视频广告
                AdLoader.loadRewardVideoAd(activity, codeId, null)
            }
            val a = AppContext.activityRef?.get()
            // The interstitial is shown only when finishOnClose is true and AppContext still holds
            // an activity reference.
            if(finishOnClose && a != null) {
                AdLoader.showInterstitialIfReady(a)
            }
        }
    }
}
