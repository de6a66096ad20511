/*
 * Wraps one SharedPreferences file whose name each subclass supplies through getPreferencesName.
 * Every getter and setter goes through getPreferences, which opens the file on first use and
 * reuses the stored instance afterwards, so a subclass only has to provide the name. Writes use
 * apply, so a new value is readable in memory at once while the disk write completes in the
 * background.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.concurrent.AppContextHolder;

public abstract class SpPreferencesBase {
    public SharedPreferences preferences;

    public final void putBoolean2(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public final SharedPreferences getPreferences() {
        if (this.preferences == null) {
            // Mode 0 is Context.MODE_PRIVATE; the lookup runs only while the field is still null,
            // so later calls reuse the cached object.
            this.preferences = AppContextHolder.getInstance().getSharedPreferences(getPreferencesName(), 0);
        }
        return this.preferences;
    }

    public final void putLong2(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public final void putString2(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public final boolean getBoolean2(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public final String getString2(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public abstract String getPreferencesName();
}
