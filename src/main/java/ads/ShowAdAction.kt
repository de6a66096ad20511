/*
 * Reloads an ad of the same kind for codeId, chosen by the listener's adType: rewardVideo loads
 * another reward video and interstitialFull another interstitial, each only while the activity is
 * alive.
 */
package ads

import android.app.Activity
import android.widget.Toast

class ShowAdAction(val listener: AdListener2, val activity: Activity, val codeId: String) :
    () -> Unit {
    val delayReward = false
    override fun invoke() {
        // adType is set in AdListener2.onAdShow; any other value, including the initial empty
        // string, does nothing.
        if("rewardVideo" == listener.adType) {
            // When enabled, a toast is posted on the main handler three seconds later.
            if (delayReward) {
                MainThreadHolder.mainHandler.postDelayed({
                    Toast.makeText(AppContext.context(), "正在加载新视频...", Toast.LENGTH_LONG).show()
                }, 3000)
            }
            if(AdLoader.isActivityAlive(activity)) {
                AdLoader.loadRewardVideoAd(activity, codeId, null)
            }
        }else if("interstitialFull" == listener.adType) {
            if(AdLoader.isActivityAlive(activity)) {
                AdLoader.loadInterstitial(activity, codeId, null)
            }
        }
    }
}
