/*
 * Gives camera translator language settings their own preferences name, reached through one
 * synchronized lazy CameraTranslatorLanguagePrefs instance.
 */
package app.prefs

class CameraTranslatorLanguagePrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_camera_translator_language"
    }

    companion object {
        val instance: CameraTranslatorLanguagePrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CameraTranslatorLanguagePrefs() }
    }
}
