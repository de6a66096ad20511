/*
 * One lazily created, thread-safe TextTranslatorLanguagePrefs instance that names its own
 * preferences store for text translator languages.
 */
package app.prefs

class TextTranslatorLanguagePrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_text_translator_language"
    }

    companion object {
        val instance: TextTranslatorLanguagePrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TextTranslatorLanguagePrefs() }
    }
}
