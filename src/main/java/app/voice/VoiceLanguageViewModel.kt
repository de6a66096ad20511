/*
 * Keeps the voice screen's source and target languages as LiveData and as StateFlow, plus flows
 * for the latest result and the stored translations. initLanguages checks the current choices
 * against a fresh language list, falls back to the cached English entry, and then writes both
 * choices to prefs as JSON.
 */
package app.voice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.json.JsonUtils
import app.language.LanguageRegistry
import app.prefs.VoiceTranslatorLanguagePrefs
import app.translation.LanguageListLoader
import app.translation.TextTranslatorRepository

import com.galderio.translator.entity.Language

import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import kotlinx.coroutines.flow.MutableStateFlow

class VoiceLanguageViewModel : ViewModel() {

    val TAG = "DP"

    // Voice source and target languages and their flow counterparts
    val mSrcLang = MutableLiveData<Language?>()
    val mTarget = MutableLiveData<Language?>()
    /**
     * These start as null, and initLanguages updates only the LiveData, not these flows.
     */
    val srcLangFlow = MutableStateFlow<Language?>(null)
    val targetFlow = MutableStateFlow<Language?>(null)

    /** The latest finished voice translation, added to the list by the screen. */
    val sourceState = MutableStateFlow<VoiceTransData?>(null)

    /** All stored voice translations, loaded once when the screen opens. */
    val targetState = MutableStateFlow<List<VoiceTransBean>?>(null)

    val languageListLoader = LanguageListLoader()
    val textTranslatorRepository = TextTranslatorRepository()

    fun initLanguages(languages: List<Language>) {
        val currentSource = mSrcLang.value
        val currentTarget = mTarget.value
        val usDefault = LanguageRegistry.findCachedLanguage("en", "")
        // indexOf compares with equals, so usIndex is -1 when the cached English entry is missing
        // from the list; then an unmatched choice keeps its old value.
        val usIndex = languages.indexOf(usDefault)
        val sourceIndex = languages.indexOf(currentSource)
        // Taking the list's own element swaps in the fresh instance that equals the old choice.
        if (sourceIndex != -1) {
            mSrcLang.value = languages[sourceIndex]
        } else if (usIndex != -1) {
            mSrcLang.value = languages[usIndex]
        }
        val targetIndex = languages.indexOf(currentTarget)
        if (targetIndex != -1) {
            mTarget.value = languages[targetIndex]
        } else if (usIndex != -1) {
            mTarget.value = languages[usIndex]
        }
        // Both values are saved on every call, whether or not a match was found.
        VoiceTranslatorLanguagePrefs.instance.putString2("qqfyg_key_voice_source_language", JsonUtils.bean2Json(mSrcLang.value))
        VoiceTranslatorLanguagePrefs.instance.putString2("qqfyg_key_voice_target_language", JsonUtils.bean2Json(mTarget.value))
    }
}
