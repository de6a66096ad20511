package app.download;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main thread, for the usage tick.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
