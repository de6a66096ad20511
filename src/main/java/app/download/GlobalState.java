package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Upload state kept in the "rt" preferences: the last network used, and the server address (none
 * is configured in this build, so nothing is posted).
 */
public final class GlobalState {
    private GlobalState() {
    }

    /** Row key of an event tag in EventDbHelper's table. */
    public static String getTableKey(String tag) {
        return Md5Hasher.md5Hex(String.valueOf(tag));
    }

    /** Uploads wait at least a minute after the last one. */
    public static boolean isUploadAllowed(Context context) {
        long last = context.getSharedPreferences("rt", 0).getLong("rlast", 0L);
        long now = System.currentTimeMillis();
        return now < last || now - last >= 60000L;
    }

    /** Server URL for the given kind of upload; null while none is configured. */
    public static String getUrl(String kind, Context context) {
        return context.getSharedPreferences("rt", 0).getString("url_" + kind, null);
    }

    public static boolean isMobileNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (Exception e) {
            return false;
        }
    }

    /** Records a finished upload and the network ("mb" or "wf") it went over. */
    public static void recordNetwork(Context context, String network) {
        context.getSharedPreferences("rt", 0).edit()
                .putString("rnt", network)
                .putLong("rlast", System.currentTimeMillis())
                .apply();
    }
}
