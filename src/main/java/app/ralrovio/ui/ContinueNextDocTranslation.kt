/*
 * Moves the fragment to UI state 2 and starts the document upload in the fragment's lifecycle
 * scope. The launched Job is kept in viewBinder.
 */
package app.ralrovio.ui

import androidx.lifecycle.lifecycleScope
import app.document.DocumentTransFragment
import com.galderio.translator.entity.DocUploadFileInfo
import kotlinx.coroutines.launch

class ContinueNextDocTranslation(
    private val fragment: DocumentTransFragment,
    private val uploadFileInfo: DocUploadFileInfo
) : Function0<Unit> {
    override fun invoke() {
        fragment.updateUiState(2)
        fragment.viewBinder = fragment.lifecycleScope.launch {
            UploadDocumentCoroutine(fragment, uploadFileInfo).run()
        }
    }
}
