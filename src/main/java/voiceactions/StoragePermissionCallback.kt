package voiceactions

import android.Manifest
import androidx.fragment.app.Fragment
import app.voice.VoiceTranslationFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import permission.PermissionCallback

/**
 * Storage answer of the record flow: granted closes the rationale dialog and prepares the
 * recogniser; a storage denial shows the settings hint.
 */
class StoragePermissionCallback(
    private val dialog: Fragment,
    private val fragment: VoiceTranslationFragment
) : PermissionCallback {
    override fun onPermissionResult(all: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
        if (all) {
            (dialog as? LikePermissionDecDialog)?.dismiss()
            fragment.activity?.let { fragment.speechEngine().prepare(it) }
        } else if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.showPermissionDialog(dialog, "WRITE_EXTERNAL_STORAGE")
        }
    }
}
