/*
 * Applies a language chosen by name as the source language of the translate view model. The name
 * is looked up in the language repository. A "none" code only produces a toast and leaves the view
 * model untouched. Any other language replaces the source code and name, pushes both result labels
 * to the UI, and persists the choice in the language history.
 */
package app.translate

import app.camera.LanguageHistoryManager
import app.camera.LanguageRepository
import app.concurrent.AppContextHolder
import com.galderio.translator.R

class LanguageSelectCallback(
    private val viewModel: TranslateViewModel
) : (String) -> Unit {
    override fun invoke(language: String) {
        val selectedLanguage = LanguageRepository.LanguageRepositoryHolder.get().findLanguage(language)
        val targetLanguageCode = selectedLanguage.language
        val isNoneCode = LanguageRepository.isNoneCode(targetLanguageCode)
        if (isNoneCode) {
            viewModel.uiState.trySend(TranslateUiState.ShowToast(AppContextHolder.getString(R.string.kotof)))
        } else {
            viewModel.sourceLanguageCode = selectedLanguage.language
            viewModel.sourceLanguageName = selectedLanguage.name
            // Read back from the view model after the assignments, so the label sent matches the
            // stored state.
            val sourceLanguageName = viewModel.sourceLanguageName
            val targetLanguageName = viewModel.targetLanguageName
            // The target label is resent unchanged so the result header always shows the full
            // current pair.
            viewModel.uiState.trySend(TranslateUiState.SetResultTexts(target = targetLanguageName, source = sourceLanguageName))
            // The new source choice is saved as the source language and then also recorded as a
            // source-language use.
            LanguageHistoryManager.instance
                .saveSourceLanguage(
                    LanguageRepository.LanguageRepositoryHolder.get()
                        .createLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
                )
            // 记录源语言使用
            LanguageHistoryManager.instance
                .recordSourceLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
        }
    }
}
