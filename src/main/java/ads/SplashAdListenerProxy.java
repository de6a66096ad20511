/*
 * Forwards each splash-ad load and render callback to an optional delegate listener. Load failure,
 * render failure and render success are each logged first, with the tag naming the request. A null
 * delegate is allowed, and the callbacks then only log.
 */
package ads;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public final class SplashAdListenerProxy implements TTAdNative.CSJSplashAdListener {

    /**
     * May be null; every callback checks it before forwarding.
     */
    public final TTAdNative.CSJSplashAdListener delegate;
    public final String adTag;

    public SplashAdListenerProxy(TTAdNative.CSJSplashAdListener callback, String adTag) {
        this.delegate = callback;
        this.adTag = adTag;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        AdLog.INSTANCE.log("loadSplash " + adTag + " onSplashLoadFail, " + error);
        final TTAdNative.CSJSplashAdListener callback = delegate;
        if (callback != null) {
            callback.onSplashLoadFail(error);
        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd fetchAd) {
        // Unlike the other three callbacks, this one writes no log entry before forwarding.
        final TTAdNative.CSJSplashAdListener callback = delegate;
        if (callback != null) {
            callback.onSplashLoadSuccess(fetchAd);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError error) {
        // The error object is appended with string concatenation, so a null error shows as "null"
        // in the log line.
        AdLog.INSTANCE.log("loadSplash " + adTag + " onSplashRenderFail, " + error);
        final TTAdNative.CSJSplashAdListener callback = delegate;
        if (callback != null) {
            callback.onSplashRenderFail(cSJSplashAd, error);
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashFetch) {
        AdLog.INSTANCE.log("loadSplash " + adTag + " onSplashRenderSuccess");
        final TTAdNative.CSJSplashAdListener callback = delegate;
        if (callback != null) {
            callback.onSplashRenderSuccess(splashFetch);
        }
    }
}
