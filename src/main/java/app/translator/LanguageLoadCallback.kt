package app.translator

import app.camera.LanguageRepository
import app.concurrent.AppContextHolder
import app.translate.TranslateUiState
import app.translate.TranslateViewModel
import app.translation.LanguageListLoader
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import java.util.Locale

/**
 * Callback for loading the language list.
 * On failure it falls back to default source and target languages chosen from the system language.
 */
class LanguageLoadCallback(
    private val translator: TranslateViewModel,
    private val systemLocale: Locale,
    private val targetLanguage: Language?,
    private val sourceLanguage: Language?,
    private val targetHistory: List<Language>,
    private val sourceHistory: List<Language>,
) : LanguageListLoader.LanguageListCallback {
    /**
     * A loaded list goes through the same resolution as the stored-list path, then models are
     * ensured.
     */
    override fun onLoaded(languages: List<Language>) {
        translator.resolveDefaultLanguages(systemLocale, languages, targetLanguage, sourceLanguage)
        translator.targetLanguageCode
        translator.sourceLanguageCode
        translator.ensureModels(targetLanguage, sourceLanguage, targetHistory, sourceHistory)
    }

    /**
     * Saved languages always win; otherwise the defaults depend on whether the repository treats
     * the system language code as Chinese.
     */
    override fun onFailed() {
        val languageCode = systemLocale.language.lowercase()
        if (LanguageRepository.isChineseCode(languageCode)) {
            // For a Chinese system language, the source falls back to "en" and the target to the
            // system language code.
            translator.sourceLanguageCode = sourceLanguage?.language ?: "en"
            translator.sourceLanguageName = sourceLanguage?.name ?: AppContextHolder.getString(R.string.sfrxh)
            translator.targetLanguageCode = targetLanguage?.language ?: systemLocale.language.lowercase()
            translator.targetLanguageName = targetLanguage?.name ?: AppContextHolder.getString(R.string.vlzup)
        } else {
            translator.sourceLanguageCode = sourceLanguage?.language ?: ""
            translator.sourceLanguageName = sourceLanguage?.name ?: AppContextHolder.getString(R.string.adbzw)
            // For other system languages, the target falls back to "en".
            translator.targetLanguageCode = targetLanguage?.language ?: "en"
            translator.targetLanguageName = targetLanguage?.name ?: AppContextHolder.getString(R.string.sfrxh)
        }
        // Names are published only after all four fields are set, so the UI gets a consistent
        // pair.
        translator.uiState.o(
            TranslateUiState.LanguageNames(translator.targetLanguageName, translator.sourceLanguageName),
        )
        translator.ensureModels(
            targetLanguage, sourceLanguage,
            targetHistory, sourceHistory,
        )
    }

    /**
     * Nothing is set here, unlike onFailed.
     */
    override fun onError() {
    }
}
