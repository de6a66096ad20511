// Stand-in for the Youdao ASR SDK's logger (asr.sdk.core.engine.log.LogUtil, an SDK-internal type).
package asr.sdk.core.engine.log;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String msg) {
        Log.d("YdAsr", msg);
    }
}
