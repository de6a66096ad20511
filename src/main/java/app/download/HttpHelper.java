package app.download;

import android.content.Context;

import java.util.Map;

/**
 * Posts a stat batch. Posting is switched off in this app (as in PostWithRetry), so every post
 * reports failure and the batch stays stored.
 */
public final class HttpHelper {
    private static final HttpHelper INSTANCE = new HttpHelper();

    private HttpHelper() {
    }

    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    /** Returns the HTTP status, or -1 when nothing was sent. */
    public int post(int flags, Context context, String url, String tag, Map headers, byte[] body) {
        AppLog.info("no allow network: " + tag + " " + url);
        return -1;
    }
}
