/*
 * Builds the language list for a selection dialog, with the source chosen by the fromPage key
 * given to loadLanguages. Three fixed keys copy a ready list from a repository or registry
 * straight into languagesState. Any other key either reuses the repository's cached list or, when
 * that cache is empty, starts a load keyed by the lowercased system language, whose callback
 * records the outcome in loadStatusState. In both of those paths the list is handed to
 * LanguageListLoader2 with this view model, inside viewModelScope, so the work is tied to the view
 * model's lifetime.
 */
package com.galderio.translator.presentation.dialog.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.LanguageRepository
import app.concurrent.LocaleUtils
import app.language.LanguageRegistry
import app.language2.LanguageListLoader2
import app.translation.LanguageListLoader
import com.galderio.translator.entity.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class SimLangChoiceVM : ViewModel() {

    var loadJob: Job? = null

    /**
     * Null means nothing has been published yet, which is distinct from an empty list, where a
     * source simply had no entries.
     */
    val languagesState = MutableStateFlow<List<Language>?>(null)

    val loadStatusState = MutableStateFlow<Int?>(null)

    val languageRepository = LanguageListLoader()

    val resultFlow = MutableStateFlow<SearchData?>(null)

    /**
     * Builds a new Language from the six fields of the given one, so the lists published here hold
     * separate instances from those kept by the shared repository and registry.
     */
    fun copyLanguage(language: Language): Language {
        return Language(
            language.language,
            language.name,
            language.firstPinYin,
            language.firstEn,
            language.fullPinYin,
            language.icon
        )
    }

    fun loadLanguages(fromPage: String) {
        when (fromPage) {
            "from_page_webpage" -> {
                val languages: MutableList<Language> = ArrayList()
                // The three fixed branches read and publish on the calling thread, with no
                // coroutine, and they leave loadStatusState untouched.
                val languageList = LanguageRepository.LanguageRepositoryHolder.get().allLanguages
                for (language in languageList) {
                    languages.add(copyLanguage(language))
                }
                languagesState.value = languages
            }

            "from_page_sim_voice" -> {
                val languages: MutableList<Language> = ArrayList()
                for (language in LanguageRegistry.allLanguages) {
                    languages.add(copyLanguage(language))
                }
                languagesState.value = languages
            }

            "from_page_document" -> {
                val languages: MutableList<Language> = ArrayList()
                for (language in LanguageRegistry.fallbackLanguages) {
                    languages.add(copyLanguage(language))
                }
                languagesState.value = languages
            }

            else -> {
                val cachedLanguage = LanguageRepository.LanguageRepositoryHolder.get().allLanguages
                // An empty cache is taken to mean not yet loaded, so a fetch is started. A
                // non-empty cache skips the fetch, and loadStatusState stays as it was.
                if (cachedLanguage.isEmpty()) {
                    viewModelScope.launch {
                        var language = LocaleUtils.getSystemLanguage()
                        // Locale.ROOT keeps the result independent of the device locale: "EN"
                        // becomes "en" even under a Turkish locale, where default lowercasing
                        // would turn "I" into a dotless i.
                        language = language.lowercase(Locale.ROOT)
                        // The outcome arrives through LanguageLoadListener, which records the
                        // status and, on success, passes the loaded list to LanguageListLoader2
                        // with the same fromPage.
                        languageRepository.loadLanguages(
                            language, LanguageLoadListener(
                                this@SimLangChoiceVM, fromPage
                            )
                        )
                    }
                } else {
                    val languages = LanguageRepository.LanguageRepositoryHolder.get().allLanguages
                    viewModelScope.launch {
                        // This is the same step the listener runs after a successful fetch, here
                        // fed directly with the cached list.
                        LanguageListLoader2(fromPage, languages, this@SimLangChoiceVM).load()
                    }
                }
            }
        }
    }

    /**
     * Reports into loadStatusState: null until a callback fires, 0 on load, -1 on failure. onError
     * is reported as a failure.
     */
    class LanguageLoadListener(
        private val vm: SimLangChoiceVM, private val fromPage: String
    ) : LanguageListLoader.LanguageListCallback {
        override fun onLoaded(languages: List<Language>) {
            // Success is recorded before the follow-up work is launched, so observers see 0 while
            // LanguageListLoader2 may still be running.
            vm.loadStatusState.value = 0
            vm.viewModelScope.launch {
                LanguageListLoader2(fromPage, languages, vm).load()
            }
        }

        override fun onFailed() {
            vm.loadStatusState.value = -1
        }

        override fun onError() {
            vm.loadStatusState.value = -1
        }
    }
}
