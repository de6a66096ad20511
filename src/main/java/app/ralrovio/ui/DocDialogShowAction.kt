package app.ralrovio.ui

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.document.DocumentTransFragment
import com.galderio.translator.entity.SAFFileInfo
import kotlinx.coroutines.launch

class DocDialogShowAction(private val fragment: DocumentTransFragment) : Function1<SAFFileInfo?, Unit> {
    override fun invoke(info: SAFFileInfo?) {
        // A null selection does nothing. Otherwise the previous upload info, result and result flag
        // are cleared before the dialog shows and the upload coroutine starts.
        if (info != null) {
            fragment.uploadFileInfo = null
            fragment.queryResult = null
            fragment.resultReady = false
            val popupLazy = fragment.popupLazy
            val value: Dialog? = popupLazy.value
            // The dialog is shown only when one exists and is not already showing.
            if (value != null && !value.isShowing) {
                val value1 = popupLazy.value
                if (value1 != null) {
                    value1.show()
                }
            }

            fragment.lifecycleScope.launch {
                uploadResult(fragment)
            }
        }
    }
}
