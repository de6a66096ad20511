package voiceactions

import androidx.fragment.app.Fragment
import app.concurrent.AppContextHolder
import app.dialog.MessageDialog
import app.voice.VoiceTranslationFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

/**
 * Buttons of the "permission denied" hint: both close the hint and the rationale dialog; confirm then
 * opens this app's page in the system settings.
 */
class PermissionTipListener(
    private val dialog: Fragment,
    private val fragment: VoiceTranslationFragment
) : MessageDialog.MessageListener {
    override fun onConfirm() {
        fragment.loadingDialog?.dismiss()
        (dialog as? LikePermissionDecDialog)?.dismiss()
        fragment.activity?.let { AppContextHolder.onDismissed(it) }
    }

    override fun onCancel() {
        fragment.loadingDialog?.dismiss()
        (dialog as? LikePermissionDecDialog)?.dismiss()
    }
}
