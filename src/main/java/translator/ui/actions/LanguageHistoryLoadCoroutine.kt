/*
 * Asks the view model's language store to load a language list for the given key and routes the
 * outcome back through a nested callback. A loaded list goes to updateSelectedLanguages, a failure
 * shows a toast, and an error is ignored. Because load is a suspend function, callers must invoke
 * it from a coroutine.
 */
package translator.ui.actions

import com.galderio.translator.entity.Language
import com.galderio.translator.R

import app.concurrent.ToastUtils2
import app.screen.LanguageViewModel
import app.translation.LanguageListLoader

/**
 * 在协程中按 key 读取语言列表并回调 ViewModel。
 */
class LanguageHistoryLoadCoroutine(
    val languageViewModel: LanguageViewModel,
    val key: String
) {
    /**
     * 触发读取动作。
     */
    suspend fun load() {
        languageViewModel.languageStore.loadLanguages(key, HistoryLoadCallback(languageViewModel))
    }

    /**
     * 读取结果回调。
     */
    class HistoryLoadCallback(
        val languageViewModel: LanguageViewModel
    ) : LanguageListLoader.LanguageListCallback {
        override fun onLoaded(languages: List<Language>) {
            languageViewModel.updateSelectedLanguages(languages)
        }

        override fun onError() {
            // 出错时不做处理
        }

        override fun onFailed() {
            ToastUtils2.show(R.string.tguoy)
        }
    }
}
