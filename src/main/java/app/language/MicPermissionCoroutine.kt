/*
 * Suspending block that SimultaneousTranslateClickListener sets on a CallbackHolder when a
 * permission is missing. If the microphone permission is already held, it goes straight to the
 * fragment's permission flow. Otherwise it shows the permission explanation dialog with a
 * MicPermissionDialogCallback, whose onShown makes the actual request. Either way, it returns
 * without waiting for the user.
 */
package app.language

import android.Manifest
import voicelang.PermissionUtils
import app.weldemex.WeldeMexFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.galderio.translator.R

class MicPermissionCoroutine(private val fragment: WeldeMexFragment) : suspend () -> Unit {

    override suspend fun invoke() {
        if (PermissionUtils.hasPermission(
                fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            fragment.launchPermissionFlow(fragment)
            return
        } else {
            val permissionDialog = LikePermissionDecDialog.LikePermissionDecFactory.newInstance(
                R.string.bifh,
                R.string.wkri
            )
            permissionDialog.showWithCallback(
                fragment.childFragmentManager,
                MicPermissionDialogCallback(fragment)
            )
        }
    }

}
