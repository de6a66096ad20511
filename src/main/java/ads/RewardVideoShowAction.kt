/*
 * Shows a reward video ad on the activity using the supplied listener or a new AdListener2, bound
 * with a fixed code id and an AdLoadCallback as its show callback. The listener is registered
 * before showRewardVideoAd, so the show callbacks reach it.
 */
package ads

import android.app.Activity
import app.subscribe.ui.AdLoadCallback
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardVideoShowAction(val listener: AdListener2?, val activity: Activity) : (TTRewardVideoAd) -> Unit{
    val codeId = "103562131"
    override fun invoke(ad: TTRewardVideoAd) {
        val listener2 = listener ?: (AdListener2() )
        AdListener2.bind(listener2, ad, codeId, AdLoadCallback(activity, 1, codeId))
        ad.setRewardAdInteractionListener(listener2)
        AdLog.log("showRewardVideoAd $codeId show start, poolSize=${AdLoader.rewardPool[codeId]?.size}" )
        ad.showRewardVideoAd(activity)
    }
}
