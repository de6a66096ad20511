/*
 * Handles show, click, close, video and reward callbacks for both reward and full-screen video
 * ads, turning them into reports and caller callbacks. bind attaches the ad, its code id and a
 * show callback. onAdShow then reads the eCPM info from that ad's mediation manager, sets adType
 * and builds the matching ecpmListener. Click and close reuse the ecpmInfo and adType set during
 * show, so they carry null or empty values if show never fired.
 */
package ads

import android.os.Bundle
import app.subscribe.ui.VipDetainmentLambda
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

open class AdListener2 : TTRewardVideoAd.RewardAdInteractionListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener  {

    /**
     * Only TTRewardVideoAd and TTFullScreenVideoAd values get a mediation manager and ecpmListener
     * in onAdShow; any other value leaves ecpmInfo null.
     */
    var ad: Any? = null
    var codeId: String? = null
    var adType: String = ""
    var showCallback: (() -> Unit)? = null
    var closeCallback: (() -> Unit)? = null
    var ecpmListener: (() -> Unit)? = null
    var ecpmInfo: MediationAdEcpmInfo? = null
    override fun onAdClose() {
        AdLog.log("onAdClose adType=$adType, codeId=$codeId" )
        AdReporter.reportClosed(ecpmInfo)
        ecpmListener?.invoke()
        // Cleared after one run so a repeated close does not invoke it twice; the next onAdShow
        // builds a new one.
        ecpmListener = null
        closeCallback?.invoke()
    }

    override fun onAdShow() {
        var mediationManager: MediationBaseManager? = null
        when(ad) {
            is TTRewardVideoAd -> {
                mediationManager = (ad as TTRewardVideoAd).mediationManager
                ecpmListener = RewardMediationListener(this, ad)
            }
            is TTFullScreenVideoAd -> {
                mediationManager = (ad as TTFullScreenVideoAd).mediationManager
                ecpmListener = VipDetainmentLambda(this, ad)
            }
            else -> {}
        }
        ecpmInfo = mediationManager?.showEcpm
        ecpmInfo?.let {
            // Overwrites adType with the SDK's ritType, which ShowAdAction and
            // RewardVideoCloseAction compare against rewardVideo and interstitialFull.
            adType = it.ritType
            AdLog.log("onAdShow adType=${it.ritType}, ecpm=${it.ecpm}分, codeId=$codeId, customData=${it.customData}" )
        }
        AdReporter.reportShown(ecpmInfo)
        showCallback?.invoke()
    }

    override fun onAdVideoBarClick() {
        AdLog.log("onAdVideoBarClick adType=$adType, codeId=$codeId" )
        AdReporter.reportClick(ecpmInfo)
    }

    final override fun onSkippedVideo() {
        AdLog.log("onSkippedVideo adType=$adType, codeId=$codeId" )
    }

    final override fun onVideoComplete() {
        AdLog.log("onVideoComplete adType=$adType, codeId=$codeId" )
    }

    override fun onVideoError() {
        AdLog.log("onVideoError adType=$adType, codeId=$codeId" )
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        AdLog.log("onRewardArrived isRewardValid=$isRewardValid, codeId=$codeId, rewardType=$rewardType, $extraInfo" )
        // A missing bundle or key counts as false, so the reward counts as verified when either
        // the SDK flag or this server-side flag is true.
        val isGroMoreRewardValid = extraInfo?.getBoolean("isGroMoreServerSideVerify") ?: false
        val rewardVerify = isRewardValid || isGroMoreRewardValid
    }

    @Deprecated(message = "use onRewardArrived")
    final override fun onRewardVerify(isRewardValid: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    }

    companion object {
        fun bind(listener: AdListener2, ad: Any, codeId: String, showCallback: () -> Unit) {
            listener.ad = ad
            listener.codeId = codeId
            listener.showCallback = showCallback
            // Resets closeCallback on every bind so a callback from an earlier ad is not reused;
            // callers set it after binding.
            listener.closeCallback = null
        }
    }

}
