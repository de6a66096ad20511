/*
 * Static wrappers over android.util.Log that tag every message "stat": d and info log at debug and
 * info level, and error logs the message together with its throwable.
 */
package app.download;

import android.util.Log;

/**
 * Log of the stat module.
 */
public final class AppLog {
    private static final String TAG = "stat";

    private AppLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
