package app.translate

import app.camera.LanguageHistoryManager
import app.camera.LanguageRepository
import app.concurrent.AppContextHolder
import com.galderio.translator.R

/**
 * The picked language is stored as the source language. A none code only shows a toast and leaves
 * the view model unchanged.
 */
class LanguageSelectCallback(
    private val viewModel: TranslateViewModel
) : (String) -> Unit {
    override fun invoke(language: String) {
        val selectedLanguage = LanguageRepository.LanguageRepositoryHolder.get().findLanguage(language)
        val targetLanguageCode = selectedLanguage.language
        val isNoneCode = LanguageRepository.isNoneCode(targetLanguageCode)
        if (isNoneCode) {
            viewModel.uiState.o(HistoryState.ShowToast(AppContextHolder.getString(R.string.kotof)))
        } else {
            viewModel.sourceLanguageCode = selectedLanguage.language
            viewModel.sourceLanguageName = selectedLanguage.name
            val sourceLanguageName = viewModel.sourceLanguageName
            val targetLanguageName = viewModel.targetLanguageName
            viewModel.uiState.o(HistoryState.LanguageChanged(targetLanguageName, sourceLanguageName))
            // The new source choice is passed to saveTargetLanguage and then also recorded as a
            // source-language use.
            LanguageHistoryManager.instance
                .saveTargetLanguage(
                    LanguageRepository.LanguageRepositoryHolder.get()
                        .createLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
                )
            // 记录源语言使用
            LanguageHistoryManager.instance
                .recordSourceLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
        }
    }
}
