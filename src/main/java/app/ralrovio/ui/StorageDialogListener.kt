package app.ralrovio.ui

import androidx.fragment.app.Fragment
import app.concurrent.AppContextHolder
import app.dialog.MessageDialog
import app.document.PreviewLauncher
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

/**
 * Message dialog listener after storage was denied on the preview screen; both buttons close the
 * [dialog], then the fragment when it is a LikePermissionDecDialog.
 */
internal class StorageDialogListener(
    private val fragment: Fragment,
    private val activity: PreviewLauncher,
    private val dialog: MessageDialog,
) : MessageDialog.MessageListener {

    /** Confirm opens this app's page in the system settings. */
    override fun onConfirm() {
        dialog.dismiss()
        if (fragment is LikePermissionDecDialog) fragment.dismiss()
        AppContextHolder.onDismissed(activity)
    }

    override fun onCancel() {
        dialog.dismiss()
        if (fragment is LikePermissionDecDialog) fragment.dismiss()
    }
}
