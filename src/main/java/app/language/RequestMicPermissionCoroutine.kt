/*
 * Suspending block launched once the microphone explanation dialog is shown. It logs an analytics
 * event, then requests RECORD_AUDIO through a PermissionRequester bound to that dialog and reacts
 * to the result in the callback.
 */
package app.language

import android.Manifest
import android.os.Bundle
import app.analytics.AnalyticsTracker
import permission.PermissionCallback
import app.permission.PermissionRequester
import app.weldemex.WeldeMexFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import kotlinx.coroutines.CoroutineScope

class RequestMicPermissionCoroutine(
    private val fragment: WeldeMexFragment,
    private val dialog: LikePermissionDecDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The function_type value tags the request event with the feature that asked for the
        // microphone.
        val bundle = Bundle()
        bundle.putString("function_type", "simultaneous_translator")
        AnalyticsTracker.logEvent("microphone_permission_request", bundle)
        // A grant dismisses the dialog; a denial shows the microphone denial dialog, which closes
        // both. The recognizer is prepared either way.
        PermissionRequester(dialog)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(object : PermissionCallback {
                override fun onPermissionResult(isGranted: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
                if (isGranted) {
                    dialog.dismiss()
                } else if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                    fragment.showPermissionDialog(dialog, "RECORD_AUDIO")
                }
                // Skipped if the fragment has lost its activity by the time the result arrives.
                fragment.activity?.apply {
                    fragment.getRecognizer().init(this)
                }
            } })
    }

}
