/*
 * A suspend job that stores a finished text translation in history. It combines the view model's
 * current source and target language codes with the result's source and target texts.
 */
package app.translator

import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.entity.TextTranslatorBean

import app.translate.TranslateViewModel

import app.camera.LanguageRepository
import app.camera.TransHistoryDaoHolder

class SaveHistoryJob(
    private val model: TranslateViewModel,
    private val result: TextTranslatorBean
) : suspend () -> Long {
    override suspend fun invoke(): Long {
        // The codes are read when the job runs rather than when it is built, so a language switch
        // made before then is reflected.
        val sourceCode = model.sourceLanguageCode
        val sourceContent = result.sourceContent
        val targetCode = model.targetLanguageCode
        val targetContent = result.targetContent
        // Both codes must pass LanguageRepository.isValidCode, or nothing is inserted and 0 is
        // returned; otherwise the DAO insert result is returned.
        return if (LanguageRepository.isValidCode(sourceCode)) {
            if (LanguageRepository.isValidCode(targetCode)) {
                TransHistoryDaoHolder.dao().insert(
                    TextTransHistoryBean(
                        sourceCode,
                        targetCode,
                        sourceContent,
                        targetContent
                    )
                )
            } else {
                0L
            }
        } else {
            0L
        }
    }
}
