/*
 * Wraps a splash ad listener: each show, close or click is forwarded to the inner listener and
 * reported to AdReporter with the ecpm info read from the splash ad's mediation manager.
 */
package ads

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

class SplashAdWrapper(
    private val splashAd: CSJSplashAd,
    private val listener: CSJSplashAd.SplashAdListener?
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdShow(ad: CSJSplashAd) {
        val showEcpm: MediationAdEcpmInfo? = splashAd.mediationManager?.showEcpm
        AdLog.log("onAdShow adType=${showEcpm?.ritType}, ecpm=${showEcpm?.ecpm}分, customData=${showEcpm?.customData}")
        listener?.onSplashAdShow(ad)
        AdReporter.reportShown(showEcpm)
    }

    override fun onSplashAdClose(ad: CSJSplashAd, type: Int) {
        listener?.onSplashAdClose(ad, type)
        val showEcpm = splashAd.mediationManager?.showEcpm
        AdReporter.reportClosed(showEcpm)
        // Destroyed last, after the close ecpm has been read and reported.
        splashAd.mediationManager?.destroy()
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
        listener?.onSplashAdClick(ad)
        AdReporter.reportClick(splashAd.mediationManager?.showEcpm)
    }
}
