/*
 * Shared AppConfigPrefs store, created once on first access, that exposes the saved app version
 * tag.
 */
package app.prefs

class AppConfigPrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_app_config"
    }

    companion object {
        val instance: AppConfigPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigPrefs() }
    }


    /**
     * Reads the stored version tag and returns "-1" when none has been saved.
     */
    fun getAppCurrentVersionTag(): String {
        return getString2("key_app_current_version_tag", "-1")
    }
}
