package app.download;

import android.content.Context;
import android.provider.Settings;

/**
 * Id of this device for the stat upload: the Android id, or null when there is none.
 */
public final class DeviceId {
    private DeviceId() {
    }

    public static String get(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }
}
