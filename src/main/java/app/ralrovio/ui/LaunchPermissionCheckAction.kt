/*
 * Click handler that starts the document download once write-storage permission is held. If the
 * permission is missing, it shows a rationale dialog and, when that dialog appears, requests the
 * permission with a PermissionDialogHandler that downloads on grant. The check runs in the
 * activity's lifecycle scope on the main thread, with ErrorToastHandler as the error callback.
 */
package app.ralrovio.ui

import android.Manifest
import android.view.View
import androidx.lifecycle.lifecycleScope
import voicelang.PermissionUtils
import app.concurrent.CallbackExceptionHandler
import app.concurrent.CallbackHolder
import app.document.PreviewLauncher
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permission.PermissionRequester

internal class LaunchPermissionCheckAction(
    private val activity: PreviewLauncher,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val activity = activity
        val holder = CallbackHolder<Unit>()
        // The work is stored in the holder so the coroutine below and its exception handler share
        // one callback pair.
        holder.block = {
            if (PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.downloadDocument()
            } else {
                val dialog = LikePermissionDecDialog.LikePermissionDecFactory.newInstance(
                    R.string.storage_permission_dialog_title,
                    R.string.storage_permission_dialog_reason_text
                )
                dialog.showWithCallback(
                    activity.supportFragmentManager,
                    object : LikePermissionDecDialog.LikePermissionDecCallback {
                        override fun onShown(confirmed: LikePermissionDecDialog) {
                            // The shown dialog fragment serves as the requester's host and as the
                            // handler's host, which lets the handler dismiss it once everything is
                            // granted.
                            PermissionRequester(confirmed).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(PermissionDialogHandler(confirmed, activity))
                        }
                    }
                )
            }
        }
        holder.onError = ErrorToastHandler
        // Failures of the block are routed to the holder's error callback
        activity.lifecycleScope.launch(CallbackExceptionHandler(holder)) {
            // Showing dialogs and downloading go through the fragment manager and activity, so the
            // block is run on the main dispatcher.
            withContext(Dispatchers.Main) {
                holder.block?.invoke()
            }
        }
    }
}
