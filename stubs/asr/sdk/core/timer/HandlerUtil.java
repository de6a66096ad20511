// Stand-in for the Youdao ASR SDK's main-thread timer (asr.sdk.core.timer.HandlerUtil, an SDK-internal type).
package asr.sdk.core.timer;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        HANDLER.postDelayed(runnable, delayMs);
    }

    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
