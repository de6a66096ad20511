/*
 * Creates VoiceTranslatorLanguagePrefs once, with thread-safe lazy initialization, over a
 * preferences store named by getPreferencesName.
 */
package app.prefs

class VoiceTranslatorLanguagePrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_voice_translator_language"
    }

    companion object {
        val instance: VoiceTranslatorLanguagePrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceTranslatorLanguagePrefs() }
    }


}
