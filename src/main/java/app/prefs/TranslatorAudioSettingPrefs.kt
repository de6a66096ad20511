/*
 * Gives translator audio settings a dedicated preferences name through a single synchronized lazy
 * TranslatorAudioSettingPrefs instance.
 */
package app.prefs

class TranslatorAudioSettingPrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_translator_audio_setting"
    }

    companion object {
        val instance: TranslatorAudioSettingPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TranslatorAudioSettingPrefs() }
    }
}
