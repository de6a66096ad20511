/*
 * When the explanation dialog is shown, launches a main-dispatcher coroutine that requests read
 * and write external storage. It routes the result to an AudioPermissionCallback, which dismisses
 * the dialog and runs the export callback on success.
 */
package app.listener

import app.camera3.ExportDialogCallback
import app.camera3.ImagePreviewActivity
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import app.concurrent.CoroutineErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionRequester

/**
 * Requests the storage permissions on the main dispatcher and runs the export callback once
 * they are granted.
 */
class PermissionDialogListener(val owner: ImagePreviewActivity, exportDialogCallback: ExportDialogCallback.ExportCallback) : LikePermissionDecDialog.LikePermissionDecCallback {

    /**
     * This assignment requires ExportCallback to be a () -> Unit, and it becomes the onGranted
     * action.
     */
    val exportDialogCallback: () -> Unit = exportDialogCallback

    override fun onShown(dialog: LikePermissionDecDialog) {
        val coroutineExceptionHandler = CoroutineErrors.scope
        val exceptionHandlerElement = CoroutineErrors.exceptionHandlerElement
        coroutineExceptionHandler.launch(exceptionHandlerElement + Dispatchers.Main) {
            val listener = AudioPermissionCallback(dialog, owner, exportDialogCallback)
            PermissionRequester(dialog).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request(listener)
        }
    }
}
