/*
 * A lazy without a mode uses synchronized initialization, so one WebpageInfoPrefs instance is
 * shared.
 */
package app.prefs

class WebpageInfoPrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_webpage_info"
    }

    companion object {
        val instance: WebpageInfoPrefs by lazy { WebpageInfoPrefs() }
    }


}
