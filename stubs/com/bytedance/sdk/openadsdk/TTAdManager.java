// Stand-in for the CSJ/Pangle ad manager (com.bytedance.sdk.openadsdk.TTAdManager): hands out loaders that
// report no fill, unless a test's own call (serveForTest) has handed over an ad for the next load of its kind.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TTAdManager {
    /** Error code the SDK uses for "no ad to return". */
    public static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no fill";

    private static final Queue<Object> served = new ConcurrentLinkedQueue<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Test only: the next load of this ad's kind (a TTFullScreenVideoAd or TTRewardVideoAd) is filled with it. */
    public static void serveForTest(Object ad) {
        served.add(ad);
    }

    private static <T> T take(Class<T> kind) {
        for (Object ad : served) {
            if (kind.isInstance(ad) && served.remove(ad)) {
                return kind.cast(ad);
            }
        }
        return null;
    }

    public String getSDKVersion() {
        return "0.0.0";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                TTRewardVideoAd ad = take(TTRewardVideoAd.class);
                mainHandler.post(() -> {
                    if (ad == null) {
                        listener.onError(NO_FILL, NO_FILL_MSG);
                    } else {
                        listener.onRewardVideoAdLoad(ad);
                        listener.onRewardVideoCached(ad);
                    }
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                TTFullScreenVideoAd ad = take(TTFullScreenVideoAd.class);
                mainHandler.post(() -> {
                    if (ad == null) {
                        listener.onError(NO_FILL, NO_FILL_MSG);
                    } else {
                        listener.onFullScreenVideoAdLoad(ad);
                        listener.onFullScreenVideoCached(ad);
                    }
                });
            }

            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                mainHandler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG)));
            }
        };
    }
}
