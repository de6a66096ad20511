/*
 * Binds the countdown preference store to one named SharedPreferences file through the shared base
 * class.
 */
package app.prefs;

public final class CountDownPreferences extends SpPreferencesBase {
    public static final CountDownPreferences instance = new CountDownPreferences();

    @Override
    public final String getPreferencesName() {
        return "qqfyg_sp_vip_countdown_time";
    }
}
