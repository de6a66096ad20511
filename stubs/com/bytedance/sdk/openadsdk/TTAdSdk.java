// Stand-in for the CSJ/Pangle ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk): starts at once, loads nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static volatile TTAdManager adManager;
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config) {
        getAdManager();
    }

    /** Reports success on the main thread; from then on the SDK counts as ready. */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        if (adManager == null) {
            synchronized (TTAdSdk.class) {
                if (adManager == null) {
                    adManager = new TTAdManager();
                }
            }
        }
        return adManager;
    }
}
