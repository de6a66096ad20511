/*
 * The splash ad listener. Each overridden event first calls AdListenerAdapter for AdType.SPLASH;
 * load failure, skip and close then run the finish callback, while show and click only log an
 * analytics event.
 */
package app.splash2

import app.ad.listener.AdListenerAdapter
import app.ad.type.AdType
import app.analytics.Analytics
import app.concurrent.AppContextHolder

/** 启动页广告回调，加载失败、跳过或关闭时执行结束回调。 */
class SplashAdListener(onFinished: LaunchAfterSplash) :
    AdListenerAdapter(AdType.SPLASH) {

    /**
     * If more than one ending event fires, LaunchAfterSplash's finishing check makes every call
     * after the first return early.
     */
    val onFinished: () -> Unit = onFinished

    override fun onLoadFailed(code: String, msg: String) {
        super.onLoadFailed(code, msg)
        onFinished()
    }

    override fun onJumpAd() {
        super.onJumpAd()
        onFinished()
    }

    /**
     * A click only logs the event; leaving the splash waits for the close event.
     */
    override fun onAdClick() {
        super.onAdClick()
        Analytics.logEvent(AppContextHolder.context, "splash_ad_click", null)
    }

    override fun onAdClose() {
        super.onAdClose()
        onFinished()
    }

    override fun onAdShow() {
        super.onAdShow()
        Analytics.logEvent(AppContextHolder.context, "splash_ad_show", null)
    }
}
