/*
 * Translates one piece of text and publishes the outcome to the view model's sourceState as
 * VoiceTransData. When the source and target codes match, it skips the repository and copies the
 * text as its own translation. Otherwise it sends a request to the text translator repository with
 * two callbacks. Success builds the result, logs a success event with both language names and the
 * entry page, then publishes the result. Failure shows a toast and logs a failure event carrying
 * the error, and publishes nothing.
 */
package app.ui

import android.os.Bundle
import app.analytics.AnalyticsTracker2
import app.concurrent.AppContextHolder
import app.concurrent.ToastUtils2
import app.voice.VoiceLanguageViewModel
import app.voice.VoiceTransData
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.TextTranslatorBean
import com.galderio.translator.entity.TextTranslatorRequestParams
import kotlin.jvm.internal.Ref

/**
 * useVoice becomes isLeft on every result and chooses which entry-page string is logged;
 * sourceLanguage and targetLanguage supply only the names sent to analytics.
 */
class VoiceTranslateTask(
    val sourceLangCode: String,
    val targetLangCode: String,
    val text: String,
    val useVoice: Boolean,
    val repo: VoiceLanguageViewModel,
    val startTime: Ref.LongRef,
    val sourceLanguage: Language,
    val targetLanguage: Language
) {

    suspend fun run() {
        if (sourceLangCode == targetLangCode) {
            // Same language on both sides: the text is its own translation.
            val data = VoiceTransData(
                srcCode = sourceLangCode,
                dstCode = targetLangCode,
                srcContent = text,
                dstContent = text,
                isLeft = useVoice,
                date = System.currentTimeMillis()
            )
            repo.sourceState.value = data
        } else {
            val request = TextTranslatorRequestParams(
                sourceLangCode,
                targetLangCode,
                text
            )

            val onSuccess = { response: TextTranslatorBean ->
                val resultData = VoiceTransData(
                    srcCode = sourceLangCode,
                    dstCode = targetLangCode,
                    srcContent = text,
                    dstContent = response.targetContent,
                    isLeft = useVoice,
                    date = System.currentTimeMillis()
                )

                val isVoiceInput = useVoice
                val pageName = if (isVoiceInput) {
                    // R.string.tdjsy labels voice input and R.string.wqikv the other case; onError
                    // repeats the same choice.
                    AppContextHolder.getString(R.string.tdjsy)
                } else {
                    AppContextHolder.getString(R.string.wqikv)
                }

                val end = System.currentTimeMillis()
                val start = startTime.element
                val sourceLang = sourceLanguage.name
                val targetLang = targetLanguage.name

                val bundle = Bundle()
                bundle.putString("source_language", sourceLang)
                bundle.putString("target_language", targetLang)
                bundle.putString("record_entry", pageName)
                AnalyticsTracker2.trackEvent("voice_translation_success", bundle)

                repo.sourceState.value = resultData
            }

            // The error code and message are joined with a dash, so 500 and "timeout" give
            // "500-timeout". sourceState keeps whatever it held before.
            val onError = { code: Int, message: String ->
                ToastUtils2.show(R.string.eiqzb)

                val end = System.currentTimeMillis()
                val start = startTime.element
                val isVoiceInput = useVoice
                val pageName = if (isVoiceInput) {
                    AppContextHolder.getString(R.string.tdjsy)
                } else {
                    AppContextHolder.getString(R.string.wqikv)
                }

                val sourceLang = sourceLanguage.name
                val targetLang = targetLanguage.name
                val errorMsg = "$code-$message"

                val bundle = Bundle()
                bundle.putString("source_language", sourceLang)
                bundle.putString("target_language", targetLang)
                bundle.putString("record_entry", pageName)
                bundle.putString("message", errorMsg)
                AnalyticsTracker2.trackEvent("voice_translation_failure", bundle)
            }

            // translate receives both lambdas; which one runs, and when, is up to the repository.
            repo.textTranslatorRepository.translate(request, onSuccess, onError)
        }
    }
}
