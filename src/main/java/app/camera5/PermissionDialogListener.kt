package app.camera5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.camera.language.CameraFragment
import app.dialog.MessageDialog
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

/**
 * The storage-permission message of the camera screen: confirm opens this app's system settings
 * page, where the permission can be turned on; both buttons close the explanation dialog if one is
 * showing.
 */
class PermissionDialogListener(
    private val dialogFragment: Fragment,
    private val cameraFragment: CameraFragment,
    private val context: Context
) : MessageDialog.MessageListener {

    override fun onConfirm() {
        (dialogFragment as? LikePermissionDecDialog)?.dismiss()
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        runCatching { cameraFragment.startActivity(intent) }
    }

    override fun onCancel() {
        (dialogFragment as? LikePermissionDecDialog)?.dismiss()
    }
}
