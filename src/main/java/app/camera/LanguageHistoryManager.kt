/*
 * Keeps two most-recent-first lists of languages, one for source and one for target, and saves
 * each list as JSON in TextTranslatorLanguagePrefs whenever it changes. Adding a language already
 * in a list moves it to the front instead of duplicating it. Loading replaces the in-memory list
 * with the stored one and rebuilds entries that lack icon or pinyin data through
 * LanguageRepository. A free-use counter is read lazily from the same preferences to tell whether
 * fewer than three free uses are spent. The companion's single instance makes both lists and the
 * counter state shared by all callers.
 */
package app.camera

import android.text.TextUtils
import app.prefs.TextTranslatorLanguagePrefs
import app.util.JsonUtils
import com.galderio.translator.entity.Language
import com.google.gson.reflect.TypeToken
import org.json.JSONException

/**
 * Quản lý lịch sử ngôn ngữ và quota dịch thuật
 */
class LanguageHistoryManager {

    @JvmField
    val sourceRecentHistory: ArrayList<Language> = ArrayList()
    @JvmField
    val targetRecentHistory: ArrayList<Language> = ArrayList()

    /**
     * -1 means the counter has not been read from preferences yet; hasFreeQuota loads it, and
     * TranslationQuotaHelper increments it and writes it back.
     */
    @JvmField
    var freeUsedCount: Int = -1

    // ========== SOURCE LANGUAGE ==========

    fun addSourceRecent(language: Language) {
        // Membership uses Language.equals, so an equal language only moves to the front through
        // moveSourceRecentToTop and the size does not change.
        if (sourceRecentHistory.contains(language)) {
            language.toString()
            moveSourceRecentToTop(language)
            return
        }
        // Example: with [A,B,C,D,E], adding F gives [F,A,B,C,D,E] and then the trim step drops E;
        // it removes one element per call.
        sourceRecentHistory.add(0, language)
        if (sourceRecentHistory.size > 5) {
            sourceRecentHistory.removeLast()
        }
        // The whole list is serialized again and overwrites the stored value on every change.
        TextTranslatorLanguagePrefs.instance
            .putString2("qqfyg_key_text_source_recent_history_list", JsonUtils.bean2Json(sourceRecentHistory))
    }

    /**
     * Nothing is saved when the language is not in the list, because remove returns false.
     */
    fun moveSourceRecentToTop(language: Language) {
        if (sourceRecentHistory.remove(language)) {
            sourceRecentHistory.add(0, language)
            TextTranslatorLanguagePrefs.instance
                .putString2("qqfyg_key_text_source_recent_history_list", JsonUtils.bean2Json(sourceRecentHistory))
        }
    }

    /**
     * Stores the current selection under its own key and leaves the history list alone.
     */
    fun saveSourceLanguage(language: Language) {
        TextTranslatorLanguagePrefs.instance
            .putString2("qqfyg_key_text_source_language", JsonUtils.bean2Json(language))
    }

    /**
     * Returns the same list object held in sourceRecentHistory, not a copy.
     */
    fun loadSourceRecentHistory(): ArrayList<Language> {
        val json = TextTranslatorLanguagePrefs.instance
            .getString2("qqfyg_key_text_source_recent_history_list", "")
        // A missing or empty stored string leaves the in-memory list as it was.
        if (!TextUtils.isEmpty(json)) {
            try {
                val list: List<Language>? =
                    JsonUtils.json2Bean(json, object : TypeToken<List<Language>>() {})
                if (list != null) {
                    // The list is cleared only after a non-null parse, so a null result keeps the
                    // old entries.
                    sourceRecentHistory.clear()
                    for (lang in list) {
                        // Entries saved without an icon or pinyin are rebuilt from their code and
                        // name, so they come back with whatever createLanguage fills in.
                        if (TextUtils.isEmpty(lang.icon) || TextUtils.isEmpty(lang.firstPinYin)) {
                            sourceRecentHistory.add(
                                LanguageRepository.LanguageRepositoryHolder.get().createLanguage(lang.language, lang.name)
                            )
                        } else {
                            sourceRecentHistory.add(lang)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.message
            }
        }
        return sourceRecentHistory
    }

    fun recordSourceLanguage(sourceLanguageCode: String, sourceLanguageName: String) {
        // Invalid codes are dropped silently and the history is not touched.
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) return
        addSourceRecent(LanguageRepository.LanguageRepositoryHolder.get().createLanguage(sourceLanguageCode, sourceLanguageName))
    }

    // ========== TARGET LANGUAGE ==========

    fun addTargetRecent(language: Language) {
        // Same rules as the source history, using the target list and its own preference key.
        if (targetRecentHistory.contains(language)) {
            language.toString()
            moveTargetRecentToTop(language)
            return
        }
        targetRecentHistory.add(0, language)
        if (targetRecentHistory.size > 5) {
            targetRecentHistory.removeLast()
        }
        TextTranslatorLanguagePrefs.instance
            .putString2("qqfyg_key_text_target_recent_history_list", JsonUtils.bean2Json(targetRecentHistory))
    }

    fun moveTargetRecentToTop(language: Language) {
        if (targetRecentHistory.remove(language)) {
            targetRecentHistory.add(0, language)
            TextTranslatorLanguagePrefs.instance
                .putString2("qqfyg_key_text_target_recent_history_list", JsonUtils.bean2Json(targetRecentHistory))
        }
    }

    fun saveTargetLanguage(language: Language) {
        TextTranslatorLanguagePrefs.instance
            .putString2("qqfyg_key_text_target_language", JsonUtils.bean2Json(language))
    }

    /**
     * Same load rules as loadSourceRecentHistory, applied to the target key and list.
     */
    fun loadTargetRecentHistory(): ArrayList<Language> {
        val json = TextTranslatorLanguagePrefs.instance
            .getString2("qqfyg_key_text_target_recent_history_list", "")
        if (!TextUtils.isEmpty(json)) {
            try {
                val list: List<Language>? =
                    JsonUtils.json2Bean(json, object : TypeToken<List<Language>>() {})
                if (list != null) {
                    targetRecentHistory.clear()
                    for (lang in list) {
                        if (TextUtils.isEmpty(lang.icon) || TextUtils.isEmpty(lang.firstPinYin)) {
                            targetRecentHistory.add(
                                LanguageRepository.LanguageRepositoryHolder.get().createLanguage(lang.language, lang.name)
                            )
                        } else {
                            targetRecentHistory.add(lang)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.message
            }
        }
        return targetRecentHistory
    }

    fun recordTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageRepository.isValidCode(targetLanguageCode)) return
        addTargetRecent(LanguageRepository.LanguageRepositoryHolder.get().createLanguage(targetLanguageCode, targetLanguageName))
    }

    // ========== TRANSLATION QUOTA ==========

    fun hasFreeQuota(): Boolean {
        // The stored value is read only while the cache holds -1; after that the cached count is
        // used until someone assigns freeUsedCount.
        if (freeUsedCount == -1) {
            freeUsedCount = TextTranslatorLanguagePrefs.instance
                .getPreferences().getInt("free_used_count", 0)
        }
        // Example: a count of 0, 1 or 2 gives true, and 3 or more gives false.
        return freeUsedCount < 3
    }

    // ========== SINGLETON ==========

    companion object {
        /**
         * Lấy instance singleton của LanguageHistoryManager
         */
        val instance: LanguageHistoryManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Lazy SYNCHRONIZED builds the instance once on first access, even when several
            // threads reach it at once.
            LanguageHistoryManager()
        }
    }
}
