/*
 * Holds the app's language list, parsed from a JSON string in preferences, plus a code-keyed map
 * over the same entries, shared through one lazily built synchronized instance. loadAllLanguages
 * must fill both collections first; until then findLanguage and createLanguage fall back to the
 * "-1" all-languages entry or to a bare Language built from the given code and name. The companion
 * adds code checks and a "-2" recent-languages pseudo entry.
 */
package app.camera

import android.text.TextUtils
import app.concurrent.AppContextHolder
import app.prefs.AllLanguagePrefs
import app.prefs.AppConfigPrefs
import app.util.GsonUtils
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import kotlin.LazyThreadSafetyMode

class LanguageRepository {
    /**
     * Filled only by loadAllLanguages, and left empty if the version tag, JSON or parse check
     * fails.
     */
    val allLanguages = ArrayList<Language>()
    /**
     * Keyed by Language.language, so with duplicate codes in the JSON the later entry wins here
     * while allLanguages keeps both.
     */
    val languageMap = HashMap<String, Language>()

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageRepository() }

        fun recentLanguage(): Language  {
            var recentLang = AppContextHolder.getString(R.string.text_translate_recent)
            return Language(
                language = "-2",
                name = recentLang,
                firstPinYin = recentLang,
            )
        }

        // 是否是有效的语言代码
        fun isValidCode(code: String): Boolean {
            // Empty and "-1" are invalid, while "-2" from recentLanguage counts as valid.
            return !(TextUtils.isEmpty(code) || TextUtils.equals(code, "-1"))
        }


        // 中文判断
        fun isChineseCode(code: String): Boolean {
            // Compares case-insensitively, so "ZH" matches but "zh-TW" does not.
            return "zh".lowercase() == code.lowercase()
        }

        // 是否是全部选项
        fun isNoneCode(code: String): Boolean {
            return TextUtils.equals(code, "-1")
        }
    }

    fun createLanguage(languageCode: String, languageName: String): Language {
        return when {
            TextUtils.equals(languageCode, "-1") -> {
                val allName = AppContextHolder.getString(R.string.language_picker_all_tag)
                Language(
                    language = languageCode,
                    name = allName,
                    firstPinYin = "☆",
                    firstEn = "",
                    fullPinYin = "jcyy"
                )
            }

            else -> {
                // For known codes the passed languageName is ignored in favour of the stored name.
                val existLang = languageMap[languageCode]

                if (existLang != null) {
                    // Builds a new object from the cached fields, so callers editing the result do
                    // not change the map entry.
                    Language(
                        language = existLang.language,
                        name = existLang.name,
                        firstPinYin = existLang.firstPinYin,
                        firstEn = existLang.firstEn,
                        fullPinYin = existLang.fullPinYin,
                        icon = existLang.icon
                    )
                } else {
                    // Unknown codes keep the given name, and only zh and en get a pinyin initial.
                    val py = when (languageCode) {
                        "zh" -> "Z"
                        "en" -> "Y"
                        else -> ""
                    }
                    Language(
                        language = languageCode,
                        name = languageName,
                        firstPinYin = py
                    )
                }
            }
        }
    }

    fun findLanguage(code: String): Language {
        // Unlike createLanguage, this returns the cached instance itself for known codes.
        if (code.isEmpty() || "-1" == code) {
            val noneName =  AppContextHolder.getString(R.string.language_picker_all_tag)
            return LanguageRepositoryHolder.get().createLanguage("-1", noneName)
        }

        languageMap[code]?.let { return it }

        // Reached only when the map misses, although loadAllLanguages fills both from the same
        // list.
        allLanguages.find {
            TextUtils.equals(code, it.language)
        }?.let { return it }

        // An unknown code gives the all-languages entry, never null.
        val noneName =  AppContextHolder.getString(R.string.language_picker_all_tag)
        return LanguageRepositoryHolder.get().createLanguage("-1", noneName)
    }

    // 从SharePreference中加载所有的语言选项
    fun loadAllLanguages(): ArrayList<Language>  {
        val appConf = AppConfigPrefs.instance
        // The stored list is read only when the version tag equals this exact string; any other
        // tag returns the current list unchanged.
        if (TextUtils.equals("10003_1.0.3", appConf.getAppCurrentVersionTag())) {
            val languagesPrefs = AllLanguagePrefs.instance
            val json = languagesPrefs.getString2("qqfyg_key_all_language_list", "")
            if (!TextUtils.isEmpty(json)) {
                try {
                    // A null parse result returns early, leaving both collections as they were.
                    val list = GsonUtils.json2Bean(json, object : TypeToken<List<Language>>() {}) ?: return allLanguages
                    // Clearing first stops codes that are absent from the new list from lingering
                    // in the map.
                    languageMap.clear()
                    list.forEach { languageMap[it.language] = it }

                    allLanguages.clear()
                    allLanguages.addAll(list)

                    // Returns the repository's own mutable list, not a copy.
                    return allLanguages
                } catch (e: JSONException) {
                    // 解析失败时返回当前列表
                }

            }
        }
        return allLanguages
    }

    object LanguageRepositoryHolder {
        fun get(): LanguageRepository = instanceLazy.value
    }
}
