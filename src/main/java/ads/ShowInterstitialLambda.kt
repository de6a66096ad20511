/*
 * Shows a given full-screen ad under a fixed code id and binds a listener whose block reloads an
 * interstitial for that same code id.
 */
package ads

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class ShowInterstitialLambda(
    private val callback: AdListener2?,
    private val activity: Activity
) : (TTFullScreenVideoAd) -> Unit {

    /**
     * Fixed for every instance; the bind, the reload and the log all use it.
     */
    private val codeId = "103562847"

    override fun invoke(ad: TTFullScreenVideoAd) {
        val appCompatActivity = activity
        // Without a given listener a new AdListener2 is used.
        val listener = callback ?: AdListener2()
        AdListener2.bind(listener, ad, codeId) {
            // The reload runs only while the activity is neither finishing nor destroyed.
            if (AdLoader.isActivityAlive(appCompatActivity)) {
                AdLoader.loadInterstitial(activity, codeId, null)
            }
        }
        ad.setFullScreenVideoAdInteractionListener(listener)
        AdLog.log("showInterstitial $codeId show start, poolSize=${AdLoader.interstitialPool[codeId]?.size}")
        ad.showFullScreenVideoAd(appCompatActivity)
    }
}
