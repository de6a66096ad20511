/*
 * Static entry points that queue and cancel runnables on one shared main-looper Handler.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the upload tasks.
 */
public final class MainThreadHandler {
    public static final MainThreadHandler instance = new MainThreadHandler();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void post(Runnable task) {
        instance.handler.post(task);
    }

    public static void remove(Runnable task) {
        // Only cancels runs that are still queued, matched by the same Runnable object; a run that
        // has already started is unaffected.
        instance.handler.removeCallbacks(task);
    }
}
