/*
 * Receives the result of a permission request made from a dialog fragment. If every permission is
 * granted, it dismisses that dialog when it is a LikePermissionDecDialog and prepares the speech
 * engine with the fragment's activity. Otherwise it asks the fragment to show a permission dialog,
 * but only when storage write access is among the denials.
 */
package app.ui

import androidx.fragment.app.Fragment
import permission.PermissionCallback
import app.voice.VoiceTranslationFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

class PermissionResultCallback(
    val dialogFragment: Fragment,
    private val voiceFragment: VoiceTranslationFragment
) : PermissionCallback {
    override fun onPermissionResult(
        allGranted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        val i: Int = app.voice.VoiceTranslateActivity.DEFAULT_FLAG
        if (allGranted) {
            val dialogFragment: Fragment = this.dialogFragment
            val dialog = dialogFragment as? LikePermissionDecDialog
            if (dialog != null) {
                dialog.dismiss()
            }
            // Skipped when the fragment is detached and has no activity.
            this.voiceFragment.activity?.let { fragmentActivity ->
                this.voiceFragment.speechEngine().prepare(fragmentActivity)
            }
        } else {
            val recordPermission = "android.permission.WRITE_EXTERNAL_STORAGE"
            if (deniedList.contains(recordPermission)) {
                val fragment: Fragment = this.dialogFragment
                this.voiceFragment.showPermissionDialog(fragment, "WRITE_EXTERNAL_STORAGE")
            }
        }
    }
}
