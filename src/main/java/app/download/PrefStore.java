/*
 * Lazily created singleton over the "stat_usage" preferences; the static getLong and putLong read
 * the volatile instance field, so until getInstance has run, reads give the default and writes are
 * dropped.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Long values of the usage counters, in the app's "stat_usage" preferences. getInstance must run
 * once before the static reads and writes.
 */
public final class PrefStore {
    private static volatile PrefStore instance;
    private final SharedPreferences preferences;

    private PrefStore(Context context) {
        // Only the application context is kept, so the caller's context is not held.
        this.preferences = context.getApplicationContext().getSharedPreferences("stat_usage", Context.MODE_PRIVATE);
    }

    public static PrefStore getInstance(Context context) {
        synchronized (PrefStore.class) {
            if (instance == null) {
                instance = new PrefStore(context);
            }
        }
        return instance;
    }

    public static long getLong(String key, long defaultValue) {
        PrefStore store = instance;
        return store == null ? defaultValue : store.preferences.getLong(key, defaultValue);
    }

    public static void putLong(long value, String key) {
        PrefStore store = instance;
        if (store != null) {
            // apply writes in the background, so the call returns before the value reaches disk.
            store.preferences.edit().putLong(key, value).apply();
        }
    }
}
