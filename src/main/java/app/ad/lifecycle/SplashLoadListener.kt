/*
 * Adapts the splash SDK's load and render callbacks to the app's ad listener. A loaded splash
 * object is queued at the tail of the owner's splashCache before success is reported, and SDK
 * errors are passed on as a string code and a message.
 */
package app.ad.lifecycle

import app.ad.listener.AdListener
import app.ad.listener.AdListenerAdapter
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

class SplashLoadListener(
    callback: AdListenerAdapter?,
    private val owner: AdManager
) : TTAdNative.CSJSplashAdListener {

    private val callback: AdListener? = callback

    override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
        // A success callback that carries no object is reported as a load failure with code "-1",
        // so this path never adds null to the cache.
        if (splashAd == null) {
            callback?.onLoadFailed("-1", "load success but splash obj is null")
            return
        }
        // 加入缓存池
        owner.splashCache.addLast(splashAd)
        callback?.onLoadSuccess()
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        // A null error, or a null code or message, becomes an empty string.
        callback?.onLoadFailed(
            error?.code?.toString().orEmpty(),
            error?.msg.orEmpty()
        )
    }

    override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
        // no-op
    }

    override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
        callback?.onRenderFailed(
            error?.code?.toString().orEmpty(),
            error?.msg.orEmpty()
        )
    }
}
