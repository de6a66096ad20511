/*
 * Fills the view model's language list, then marks the current language as selected and prepares
 * the list. When the repository already holds languages, this happens synchronously. Otherwise it
 * happens in the loader's callback, which also sets or clears the network-error state. On both
 * paths the steps run in the same order: add the languages, optionally insert the "-1" entry at
 * index 0, update the selection, then prepare.
 */
package com.galderio.translator.presentation.dialog.language

import app.camera.LanguageRepository
import app.concurrent.AppContextHolder
import app.concurrent.LocaleUtils
import app.concurrent.ToastUtils2
import app.translation.LanguageListLoader

import com.galderio.translator.R
import com.galderio.translator.entity.Language

/**
 * includeDefault allows the "-1" entry, currentCode is the code to select, and languages is copied
 * fresh for each prepareLanguages call.
 */
class LanguageListInitializer(
    private val viewModel: LanguageDialogVM,
    private val includeDefault: Boolean,
    private val currentCode: String,
    private val languages: List<Language>,
) {
    suspend fun load() {
        // Only the cached path leaves the network-error state untouched.
        if (LanguageRepository.LanguageRepositoryHolder.get().allLanguages.isNotEmpty()) {
            viewModel.languages.addAll(LanguageRepository.LanguageRepositoryHolder.get().allLanguages)

            // 支持选择系统语言
            if (viewModel.selectedPosition == 1900 && includeDefault){
                // The entry goes in at index 0 only when selectedPosition is 1900 and
                // includeDefault is true, which shifts every loaded language down by one.
                viewModel.languages.add(
                    0, LanguageRepository.LanguageRepositoryHolder.get()
                        .createLanguage("-1", AppContextHolder.getString(R.string.smart_language))
                )
            }
            LanguageDialogVM.updateSelection(viewModel, currentCode)
            // toMutableList creates a new list, so prepareLanguages never changes the
            // constructor's list.
            LanguageDialogVM.prepareLanguages(viewModel, currentCode, languages.toMutableList())

        } else {
            // The system language code is lowercased before it is passed to the loader.
            val systemLang = LocaleUtils.getSystemLanguage().lowercase()
            viewModel.languagesLoader.loadLanguages(systemLang, object :
                LanguageListLoader.LanguageListCallback {
                    override fun onLoaded(languages: List<Language>) {
                        // 更新 ViewModel
                        viewModel.languages.addAll(languages)

                        // 支持选择系统语言
                        if (viewModel.selectedPosition == 1900 && includeDefault){
                            viewModel.languages.add(
                                0, LanguageRepository.LanguageRepositoryHolder.get()
                                    .createLanguage("-1", AppContextHolder.getString(R.string.smart_language))
                            )
                        }

                        // 标记不显示错误
                        viewModel.mutableState.value = LanguageEvent.ShowNetErrorEvent(false)

                        // 选中当前语言
                        LanguageDialogVM.updateSelection(viewModel, currentCode)
                        // The qualifier is needed because the callback's own languages parameter
                        // shadows the constructor property.
                        LanguageDialogVM.prepareLanguages(viewModel, currentCode, this@LanguageListInitializer.languages.toMutableList())
                    }

                    override fun onFailed() {
                        ToastUtils2.show(R.string.no_network)
                        // On failure the list stays unfilled, the user is shown a no-network
                        // toast, and the error view is turned on.
                        viewModel.mutableState.value = LanguageEvent.ShowNetErrorEvent(true)
                    }

                    override fun onError() {
                    }
                })
        }
    }
}
