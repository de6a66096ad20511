/*
 * Loads the language list for a target code, sorts it by fullPinYin, and replaces the in-memory
 * LanguageRepository map and list. It then notifies the callback and saves non-empty lists to
 * preferences. A failed request and a missing service reach different callbacks.
 */
package app.translation

import api.TextTranslateApi
import app.ad.AdHelper
import app.camera.LanguageRepository
import app.prefs.AllLanguagePrefs
import app.prefs.AppConfigPrefs
import network.ServiceLocator
import response.ApiResult

import com.galderio.translator.entity.Language

/**
 * 语言列表：[TextTranslateApi.getLanguages] + [LanguageRepository] 内存缓存。
 * [LanguageListCallback.onLoaded] 时 [LanguageRepository] 中的语言列表已更新。
 */
class LanguageListLoader {

    interface LanguageListCallback {
        /** 拉取并写入仓库后回调 */
        fun onLoaded(list: List<Language>)

        /** 请求返回失败结果（[ApiResult.Failure]） */
        fun onFailed()

        /** 接口实例为空，未发起请求 */
        fun onError()
    }

    /**
     * Created on the first loadLanguages call and reused on later calls.
     */
    private var textApi: TextTranslateApi? = null

    /**
     * On success the order is: repository updated, then onLoaded, then cacheData, so onLoaded sees
     * a filled repository before the prefs are written.
     */
    suspend fun loadLanguages(target: String, callback: LanguageListCallback?) {
        if (textApi == null) {
            textApi = ServiceLocator.instance.retrofit.create(TextTranslateApi::class.java)
        }
        val wrapper = textApi?.getLanguages(target)

        when (wrapper) {
            is ApiResult.Success -> {
                val list = wrapper.value.result.languages
                    .sortedWith(PinyinComparator())
                list.toString()
                val repository = LanguageRepository.LanguageRepositoryHolder.get()
                val languageMap = repository.languageMap
                // Clearing first keeps only this response's languages; if a language code repeats,
                // the later entry in sorted order wins.
                languageMap.clear()
                for (language in list) {
                    languageMap[language.language] = language
                }
                val languageList = repository.allLanguages
                // allLanguages ends up holding exactly the sorted list that is passed to onLoaded.
                languageList.clear()
                languageList.addAll(list)

                callback?.onLoaded(list)
                cacheData(list)
            }

            is ApiResult.Failure.Code -> {
                callback?.onFailed()
                wrapper.message
            }

            is ApiResult.Failure.Network -> {
                callback?.onFailed()
                wrapper.message
            }

            // Reached only when textApi is null, so no request was sent.
            null -> {
                /** 接口实例为空 */
                callback?.onError()
            }
        }
    }

    private fun cacheData(list: List<Language>) {
        // An empty response leaves the saved prefs unchanged, even though the repository was
        // already cleared above.
        if (list.isNotEmpty()) {
            /** 记录当前版本标记 */
            AppConfigPrefs.instance.putString2("key_app_current_version_tag", "10003_1.0.3")
            /** 保存全部语言列表 */
            AllLanguagePrefs.instance.putString2("qqfyg_key_all_language_list", AdHelper.toJson(list))
        }
    }

    /**
     * 语言排序
     */
    class PinyinComparator : Comparator<Language> {
        override fun compare(o1: Language, o2: Language): Int {
            // compareValues puts a null fullPinYin before any non-null one, for example null, "a",
            // "b".
            return compareValues(o1.fullPinYin, o2.fullPinYin)
        }
    }
}
