/*
 * Holds the screen translator's chosen source and target languages as LiveData. When a new
 * language list arrives, it checks both choices against that list and saves both to preferences as
 * JSON.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.AdHelper
import app.channel.ChannelFactory
import app.prefs.ScreenTranslatorLanguagePrefs
import app.translate.HistoryState
import app.translation.LanguageListLoader
import com.galderio.translator.entity.Language

class LanguageViewModel : ViewModel() {

    val TAG = "FA"
    val languageStore = LanguageListLoader()

    val sourceLang = MutableLiveData<Language>()
    val targetLang = MutableLiveData<Language>()

    init {
        ChannelFactory.stateFlowOf(HistoryState.Query(""))
    }

    /**
     * Each side keeps the list element equal to its current choice, else falls back to the element
     * equal to Language("en", ""), else stays unchanged. For example, a target of fr with the list
     * [en, de] becomes en. Setting value must happen on the main thread, and both sides are saved
     * even when neither changed.
     */
    fun updateSelectedLanguages(languages: List<Language>) {
        val currentSource = sourceLang.value
        val currentTarget = targetLang.value
        val alternativeLang = languages.indexOf(Language("en", ""))
        val sourceIdx = languages.indexOf(currentSource)
        if (sourceIdx != -1) {
            sourceLang.value = languages[sourceIdx]
        } else if (alternativeLang != -1) {
            sourceLang.value = languages[alternativeLang]
        }
        val targetIdx = languages.indexOf(currentTarget)
        if (targetIdx != -1) {
            targetLang.value = languages[targetIdx]
        } else if (alternativeLang != -1) {
            targetLang.value = languages[alternativeLang]
        }
        ScreenTranslatorLanguagePrefs.instance
            .putString2("qqfyg_key_screen_source_language", AdHelper.toJson(sourceLang.value))
        ScreenTranslatorLanguagePrefs.instance
            .putString2("qqfyg_key_screen_target_language", AdHelper.toJson(targetLang.value))
    }
}
