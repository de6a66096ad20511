/*
 * Passes the fragment's context and the tag "document_translator" to
 * TranslationQuotaHelper.openTranslate; requireContext throws if the fragment is detached.
 */
package app.ralrovio.ui

import android.content.Context
import app.camera.TranslationQuotaHelper
import app.document.DocumentTransFragment

class OpenDocTranslatorLog(private val fragment: DocumentTransFragment) : Function0<Unit> {
    override fun invoke() {
        val entity: Context = fragment.requireContext()
        TranslationQuotaHelper.openTranslate(entity, "document_translator")
    }
}
