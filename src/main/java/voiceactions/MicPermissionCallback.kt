package voiceactions

import android.Manifest
import androidx.fragment.app.Fragment
import app.voice.VoiceTranslationFragment
import permission.PermissionCallback

/**
 * Microphone answer of the record flow: granted goes on to the storage check (the rationale dialog
 * takes the storage texts); denied shows the settings hint for the microphone.
 */
class MicPermissionCallback(
    private val dialog: Fragment,
    private val fragment: VoiceTranslationFragment
) : PermissionCallback {
    override fun onPermissionResult(all: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
        if (all) {
            fragment.checkStoragePermission(dialog)
        } else if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
            fragment.showPermissionDialog(dialog, "RECORD_AUDIO")
        }
    }
}
