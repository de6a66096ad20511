/*
 * Thin reader over PrefStore: getInstance first makes sure PrefStore is set up, then hands back a
 * fresh wrapper whose getLong simply delegates.
 */
package app.download;

import android.content.Context;

/**
 * Reads the usage counters PrefStore keeps.
 */
public final class ExecutorPools {
    private ExecutorPools() {
    }

    public static ExecutorPools getInstance(Context context) {
        PrefStore.getInstance(context);
        return new ExecutorPools();
    }

    public long getLong(String key, long defaultValue) {
        return PrefStore.getLong(key, defaultValue);
    }
}
