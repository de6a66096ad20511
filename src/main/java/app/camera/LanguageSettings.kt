/*
 * Keeps the camera translator's source and target language selection and two most-recent-first
 * language histories, storing each as JSON in CameraTranslatorLanguagePrefs. The companion
 * functions resolve a code and name pair through LanguageRegistry and write the selection straight
 * to prefs. The single instance reached through Holder reads those selections back only once, in
 * init, so saves made later do not change its fields. The history methods change in-memory lists
 * and then rewrite the whole list's JSON. The IfValid variants and updateLanguages first screen
 * codes with LanguageRepository.isValidCode.
 */
package app.camera

import android.text.TextUtils
import app.ad.AdHelper
import app.language.LanguageRegistry
import app.prefs.CameraTranslatorLanguagePrefs
import app.concurrent.StringResourceProvider
import app.util.ExtApi
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.app.Language as YoudaoLanguage

class LanguageSettings {
    companion object {
        /**
         * Created on the first Holder access under a lock, so init reads the stored selections
         * only once.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageSettings() }

        /**
         * 通过语言代码和名称保存原文语言选择
         * @param sourceLanguageCode 语言代码（如 zh-CHS、en、ja等）
         * @param sourceLanguageName 语言名称（中文或英文名称）
         */
        fun saveSourceLanguage(sourceLanguageCode: String, sourceLanguageName: String) {
            // The result of findLanguage is stored as it is; unlike the IfValid methods, no
            // isValidCode check is made here.
            val language = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
            persistSourceLanguage(language)
        }

        /**
         * 持久化保存原文语言
         * @param language 语言实体
         */
        fun persistSourceLanguage(language: Language) {
            // The whole entity is serialized, so init can later restore both its language and name
            // fields from this one key.
            val json = ExtApi.toJson2(language)
            CameraTranslatorLanguagePrefs.instance.putString2("qqfyg_key_camera_source_language", json)
        }

        /**
         * 通过语言代码和名称保存目标语言选择
         * @param targetLanguageCode 语言代码（如 zh-CHS、en、ja等）
         * @param targetLanguageName 语言名称（中文或英文名称）
         */
        fun saveTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
            val language = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)
            persistTargetLanguage(language)
        }

        /**
         * 持久化保存目标语言
         * @param language 语言实体
         */
        fun persistTargetLanguage(language: Language) {
            val json = ExtApi.toJson2(language)
            CameraTranslatorLanguagePrefs.instance.putString2("qqfyg_key_camera_target_language", json)
        }

        val Holder get() = instance
    }

    // 当前选中的源语言 (nothing stored: the pair OcrTranslateJob falls back to, auto-detect -> Chinese)
    var sourceLanguageCode: String = YoudaoLanguage.AUTO.code
    var sourceLanguageName: String = YoudaoLanguage.AUTO.getName()

    // 当前选中的目标语言
    var targetLanguageCode: String = YoudaoLanguage.CHINESE.code
    var targetLanguageName: String = YoudaoLanguage.CHINESE.getName()

    init {
        // The pair that saveSourceLanguage/saveTargetLanguage stored is read back when the holder is made.
        stored("qqfyg_key_camera_source_language")?.let { sourceLanguageCode = it.language; sourceLanguageName = it.name }
        stored("qqfyg_key_camera_target_language")?.let { targetLanguageCode = it.language; targetLanguageName = it.name }
    }

    /**
     * An empty string, the default for a missing key, yields null. So does JSON that
     * AdHelper.fromJson does not turn into a Language. In both cases init keeps the default code
     * and name.
     */
    private fun stored(key: String): Language? = CameraTranslatorLanguagePrefs.instance.getString2(key, "")
        .takeIf { it.isNotEmpty() }?.let { AdHelper.fromJson(Language::class.java, it) as? Language }

    // 源语言历史列表
    val sourceHistoryList = ArrayList<Language>()

    // 目标语言历史列表
    val targetHistoryList = ArrayList<Language>()

    val recentLanguages = ArrayList<Language>()

    // OCR 翻译结果映射
    val translateResultCache = HashMap<String, OCRTranslateResult>()

    /**
     * 添加源语言到历史列表
     * 列表长度为 5，超出时从尾部删除，新加入的添加到头部
     * @param language 要添加的语言
     */
    fun addSourceHistory(language: Language) {
        // Duplicates are found with contains, so matching depends on Language's equals. A match is
        // moved to the head rather than inserted a second time.
        val list = sourceHistoryList

        // 如果列表中已存在该语言，移到头部
        if (list.contains(language)) {
            promoteSourceHistory(language)
            // 重新排序
            return
        }

        // 添加到头部
        list.add(0, language)

        // 删除尾部元素，保持长度为 5
        if (list.size > 5) {
            // Example: with [A, B, C, D, E], adding F gives [F, A, B, C, D, E], which has six
            // items, and removeLast drops E. Only one item is dropped per call.
            list.removeLast()
        }

        // 序列化并持久化
        val json = ExtApi.toJson2(list)
        // The entire list is rewritten under one key after each change rather than appended to.
        CameraTranslatorLanguagePrefs.instance.putString2(
            "qqfyg_key_camera_source_recent_history_list",
            json
        )
    }

    /**
     * 添加目标语言到历史列表
     * 列表长度为 5，超出时从尾部删除，新加入的添加到头部
     * @param language 要添加的语言
     */
    fun addTargetHistory(language: Language) {
        // Same flow as addSourceHistory, but for the target list and its own prefs key.
        val list = targetHistoryList

        // 如果列表中已存在该语言，移到头部
        if (list.contains(language)) {
            promoteTargetHistory(language)
            // 重新排序
            return
        }

        // 添加到头部
        list.add(0, language)

        // 删除尾部元素，保持长度为 5
        if (list.size > 5) {
            list.removeLast()
        }

        // 序列化并持久化
        val json = ExtApi.toJson2(list)
        CameraTranslatorLanguagePrefs.instance.putString2(
            "qqfyg_key_camera_target_recent_history_list",
            json
        )
    }

    /**
     * 添加源语言到历史列表（通过代码和名称）
     * @param sourceLanguageCode 语言代码
     * @param sourceLanguageName 语言名称
     */
    fun addSourceHistoryIfValid(sourceLanguageCode: String, sourceLanguageName: String) {
        // An invalid code returns silently, so nothing is added or persisted.
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) return
        val language = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
        addSourceHistory(language)
    }

    fun getTargetHistory(): ArrayList<Language> {
        // Reads the in-memory source code, which matches the stored selection only as it stood
        // when the instance was created. The AUTO default counts as not Chinese.
        val isSourceChinese = isSourceChinese()
        val list = targetHistoryList
        // 源语言不是中文时，目标语言只保留简体中文
        if (!isSourceChinese) {
            // This clears the shared targetHistoryList, discarding the in-memory target history.
            // The replacement is not written to prefs here, but a later add or promote call would
            // persist it.
            list.clear()
            val defaultName = StringResourceProvider.getString(R.string.wispd)
            val defaultLanguage = LanguageRegistry.findLanguage(
                "zh-CHS",
                defaultName
            )
            defaultLanguage.selected = 1
            list.add(defaultLanguage)
        }
        // The same list object is returned, so changes a caller makes to it alter this instance's
        // history.
        return list
    }

    /**
     * 提升目标语言到历史列表头部
     * @param language 要提升的语言
     */
    fun promoteTargetHistory(language: Language) {
        val list = targetHistoryList
        // remove reports whether the language was present. An absent language is neither added nor
        // persisted, unlike with addTargetHistory.
        if (list.remove(language)) {
            list.add(0, language)
            val json = ExtApi.toJson2(list)
            CameraTranslatorLanguagePrefs.instance.putString2(
                "qqfyg_key_camera_target_recent_history_list",
                json
            )
        }
    }

    /**
     * 提升目标语言到历史列表头部（通过代码和名称）
     * @param targetLanguageCode 语言代码
     * @param targetLanguageName 语言名称
     */
    fun promoteTargetHistoryIfValid(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageRepository.isValidCode(targetLanguageCode)) return
        val language = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)
        promoteTargetHistory(language)
    }

    /**
     * 添加目标语言到历史列表（通过代码和名称）
     * @param targetLanguageCode 语言代码
     * @param targetLanguageName 语言名称
     */
    fun addTargetHistoryIfValid(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageRepository.isValidCode(targetLanguageCode)) return
        val language = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)
        addTargetHistory(language)
    }

    /**
     * 显式提升源语言到历史列表头部
     * @param language 要提升的语言
     */
    fun promoteSourceHistory(language: Language) {
        val list = sourceHistoryList
        // changed is set only when the language was found, so an absent language leaves prefs
        // untouched.
        var changed = false
        // 从历史位置移除
        if (list.remove(language)) {
            // 添加到头部（不执行列表满检查，因为它已经在列表中了）
            list.add(0, language)
            changed = true
        }
        // 重新序列化并持久化
        if (changed) {
            val json = ExtApi.toJson2(list)
            CameraTranslatorLanguagePrefs.instance.putString2(
                "qqfyg_key_camera_source_recent_history_list",
                json
            )
        }
    }

    /**
     * 显式提升源语言到历史列表头部（通过代码和名称）
     * @param sourceLanguageCode 语言代码
     * @param sourceLanguageName 语言名称
     */
    fun promoteSourceHistoryIfValid(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) return
        val language = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
        promoteSourceHistory(language)
    }

    fun updateLanguages(
        sourceLanguageCode: String,
        sourceLanguageName: String,
        targetLanguageCode: String,
        targetLanguageName: String
    ) {
        val sourceLanguage = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
        val targetLanguage = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)

        // Both selections are persisted even for codes that isValidCode rejects; only the history
        // updates depend on validity. This instance's current code and name fields are not updated
        // here.
        persistSourceLanguage(sourceLanguage)
        persistTargetLanguage(targetLanguage)

        if (LanguageRepository.isValidCode(sourceLanguageCode)) {
            addSourceHistory(sourceLanguage)
        }

        if (LanguageRepository.isValidCode(targetLanguageCode)) {
            addTargetHistory(targetLanguage)
        }
    }

    /**
     * 检查当前源语言是否为中文
     */
    fun isSourceChinese(): Boolean = TextUtils.equals(sourceLanguageCode, "zh-CHS")
}
