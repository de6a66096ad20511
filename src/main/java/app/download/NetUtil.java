/*
 * Two static helpers: a connectivity check on the active network and UTF-8 encoding of a text
 * body.
 */
package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;

/**
 * Network state and body bytes for the stat upload.
 */
public final class NetUtil {
    private NetUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            // Any failure, such as a missing network-state permission, counts as no network.
            return false;
        }
    }

    public static byte[] encode(String text) {
        // A null text throws NullPointerException.
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
