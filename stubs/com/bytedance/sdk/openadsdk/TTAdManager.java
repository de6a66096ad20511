// Stand-in for the CSJ/Pangle ad manager (com.bytedance.sdk.openadsdk.TTAdManager): hands out loaders that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** Error code the SDK uses for "no ad to return". */
    public static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no fill";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String getSDKVersion() {
        return "0.0.0";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                mainHandler.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                mainHandler.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
            }

            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                mainHandler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG)));
            }
        };
    }
}
