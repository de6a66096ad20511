package app.weldemex

import androidx.fragment.app.Fragment
import app.concurrent.AppContextHolder
import app.dialog.MessageDialog
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

/**
 * Buttons of the "permission denied" hint on the simultaneous-interpretation screen: both close
 * the hint and the rationale dialog; confirm then opens this app's page in the system settings.
 */
class PermissionHintListener(
    private val dialog: Fragment,
    private val fragment: WeldeMexFragment
) : MessageDialog.MessageListener {
    override fun onConfirm() {
        fragment.progressDialog?.dismiss()
        (dialog as? LikePermissionDecDialog)?.dismiss()
        fragment.activity?.let { AppContextHolder.onDismissed(it) }
    }

    override fun onCancel() {
        fragment.progressDialog?.dismiss()
        (dialog as? LikePermissionDecDialog)?.dismiss()
    }
}
