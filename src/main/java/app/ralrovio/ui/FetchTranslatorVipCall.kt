package app.ralrovio.ui

import app.document.DocumentTransFragment
import app.translation.DocTransApiHolder
import com.galderio.translator.entity.DocTransQueryBean
import com.galderio.translator.entity.TranslatorVipWrapper
import kotlin.coroutines.cancellation.CancellationException

class FetchTranslatorVipCall(
    private val fragment: DocumentTransFragment,
    private val text: String?
) {
    suspend operator fun invoke(): TranslatorVipWrapper<DocTransQueryBean?>? {
        // Any exception other than cancellation is reported as "net-err" and yields null, so null covers every failure.
        return try {
            DocTransApiHolder.docTransApi.queryTranslation(text!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fragment.reportTranslationFailure("net-err")
            null
        }
    }
}
