/*
 * Stores the screen translator's source and target language through one synchronized lazy
 * instance.
 */
package app.prefs

import app.concurrent.AppContextHolder
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import json.toJson

/*
* qqfyg_sp_screen_translator_language
* */
class ScreenTranslatorLanguagePrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_screen_translator_language"
    }

    companion object {
        val instance: ScreenTranslatorLanguagePrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScreenTranslatorLanguagePrefs() }
    }

    fun getScreenSourceLanguage(): String {
        return getString2("qqfyg_key_screen_source_language", "")
    }

    fun getScreenTargetLanguage(): String {
        // When nothing is stored, this returns a Language with code "en" and its name from the
        // current string resource. The Language is serialized by toJson and built fresh on each
        // call.
        return getString2("qqfyg_key_screen_target_language", Language("en", AppContextHolder.getString(R.string.string_english)).toJson())
    }
}
