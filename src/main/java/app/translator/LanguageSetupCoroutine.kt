package app.translator

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import app.camera.LanguageHistoryManager
import app.camera.LanguageRepository
import app.concurrent.LocaleUtils
import app.json.JsonUtils
import app.prefs.TextTranslatorLanguagePrefs
import app.translate.TranslateViewModel
import com.galderio.translator.entity.Language
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

// Resolves the default languages from the stored list, or loads the list first when it is empty
class LanguageSetupCoroutine(private val translator: TranslateViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A non-empty stored list lets defaults resolve at once; an empty list triggers a load
        // below.
        val allLanguages = LanguageRepository.LanguageRepositoryHolder.get().loadAllLanguages()
        val initialSourceHistory = mutableListOf<Language>()
        val sourceHistory = LanguageHistoryManager.instance.loadSourceRecentHistory()
        initialSourceHistory.addAll(sourceHistory)
        initialSourceHistory.toString()
        val targetHistory = mutableListOf<Language>()
        val initialTargetHistory = LanguageHistoryManager.instance.loadTargetRecentHistory()
        targetHistory.addAll(initialTargetHistory)
        targetHistory.toString()
        val targetLanguage: Language? =
            run {
                // The saved target is stored as JSON; an empty value gives null, so the defaults
                // decide.
                val json = TextTranslatorLanguagePrefs.instance.getString2("qqfyg_key_text_target_language", "")
                val language: Language? =
                    if (TextUtils.isEmpty(json)) {
                        null
                    } else {
                        JsonUtils.fromJson(Language::class.java, json)
                    }
                language
            }
        val sourceLanguage: Language? =
            run {
                // The source language follows the same rule: an empty stored value gives null.
                val json = TextTranslatorLanguagePrefs.instance.getString2("qqfyg_key_text_source_language", "")
                val language: Language? =
                    if (TextUtils.isEmpty(json)) {
                        null
                    } else {
                        JsonUtils.fromJson(Language::class.java, json)
                    }
                language
            }
        val configuration = Resources.getSystem().configuration
        val systemLocale: Locale =
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.locales[0]
            } else {
                configuration.locale
            }
        systemLocale.language
        systemLocale.displayLanguage
        systemLocale.displayName
        val deviceLanguageCode = LocaleUtils.getDeviceLanguageCode()
        // With a stored list, defaults resolve here and the method returns before the loader runs.
        if (allLanguages.isNotEmpty()) {
            translator.resolveDefaultLanguages(
                systemLocale, allLanguages,
                targetLanguage, sourceLanguage,
            )
            return
        }
        // The callback gets the saved languages and histories so it can resolve defaults and
        // prepare models after loading.
        translator.languageListLoader.loadLanguages(deviceLanguageCode, LanguageLoadCallback(translator, systemLocale, targetLanguage, sourceLanguage, targetHistory, initialSourceHistory))
    }
}
