package app.ralrovio.ui

import app.document.DocumentTransFragment
import app.translation.DocTransApiHolder
import com.galderio.translator.entity.TranslatorVipWrapper

class FetchTranslatorVipCall(
    private val fragment: DocumentTransFragment,
    private val text: String?
) {
    suspend operator fun invoke(): TranslatorVipWrapper? {
        // Any exception is reported as "net-err" and yields null, so null covers every failure.
        return try {
            DocTransApiHolder.mApi.queryTranslation(text)
        } catch (e: Exception) {
            fragment.reportTranslationFailure("net-err")
            null
        }
    }
}
