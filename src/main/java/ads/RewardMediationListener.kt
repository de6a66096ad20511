package ads

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * kind 0: after an interstitial shows, load the next one for the same code id while the activity
 * lives; kind 1: when a reward video closes, free its mediation data and unbind it from the
 * listener.
 */
class RewardMediationListener private constructor(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : () -> Unit {
    constructor(activity: Activity, codeId: String, kind: Int) : this(kind, activity, codeId)

    constructor(listener: AdListener2, ad: Any?) : this(1, ad, listener)

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                if (AdLoader.isActivityAlive(activity)) {
                    AdLoader.loadInterstitial(activity, payload as String, null)
                }
            }

            else -> {
                (target as? TTRewardVideoAd)?.mediationManager?.destroy()
                (payload as AdListener2).ad = null
            }
        }
    }
}
