/*
 * Receives a permission request result and logs it. On success it dismisses the permission dialog
 * and runs onGranted; on denial it explains a denied write-storage permission in a message dialog.
 */
package app.listener

import app.analytics.AnalyticsTracker2
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.camera3.ImagePreviewActivity
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.galderio.translator.R
import app.concurrent.AppContextHolder
import app.dialog.MessageDialog
import permission.PermissionCallback

class AudioPermissionCallback(
    dialog: LikePermissionDecDialog,
    val owner: ImagePreviewActivity,
    val onGranted: () -> Unit
) : PermissionCallback {

    /**
     * Held as a Fragment, so the type check below is needed before dismiss can be called.
     */
    val dialog: Fragment = dialog

    override fun onPermissionResult(
        granted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        // Logged for every result, granted or denied, before the success event.
        AnalyticsTracker2.logEvent("audio_permission_request", null)
        if (granted) {
            AnalyticsTracker2.logEvent("audio_permission_request_success", null)
            if(dialog is LikePermissionDecDialog) {
                dialog.dismiss()
            }
            onGranted()
        } else {
            // Only the write-storage entry opens a dialog, and two such entries in deniedList
            // would open two dialogs.
            for (perm: String in deniedList) {
                // Write permission denied: show an explanation dialog
                if (TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", perm)) {
                    // This local shadows the field, so the permission dialog is reached through
                    // this.dialog on the next line.
                    val dialog = MessageDialog(owner)
                    dialog.listener = PermissionDismissListener(this.dialog,dialog, owner)
                    dialog.show()
                    // string resource ids
                    dialog.setMessage(AppContextHolder.getString(R.string.tpcnr))
                    dialog.setTitle(AppContextHolder.getString(R.string.xocys))
                }
            }
        }
    }
}
