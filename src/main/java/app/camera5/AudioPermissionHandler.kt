/*
 * Handles the result of a permission request made from the camera screen. Every result is logged
 * and the camera fragment's divider is hidden. When everything was granted, the hosting fragment
 * is dismissed if it is a LikePermissionDecDialog, and initAudio is launched on the main
 * dispatcher. Otherwise, each denied WRITE_EXTERNAL_STORAGE entry opens a MessageDialog whose
 * listener is a PermissionDialogListener built from the same fragments and context.
 */
package app.camera5

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker2
import app.camera.language.CameraFragment
import app.concurrent.AppContextHolder
import app.concurrent.CoroutineErrors
import app.dialog.MessageDialog
import permission.PermissionCallback
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPermissionHandler(
    private val cameraFragment: CameraFragment,
    private val activity: Fragment
) : PermissionCallback {

    override fun onPermissionResult(
        isAllGranted: Boolean,
        granteds: ArrayList<String>,
        denieds: ArrayList<String>
    ) {
        AnalyticsTracker2.logEvent("audio_permission_request", null)
        cameraFragment.binding?.divider?.visibility = View.GONE

        if (isAllGranted) {
            AnalyticsTracker2.logEvent("audio_permission_request_success", null)
            if (activity is LikePermissionDecDialog) {
                activity.dismiss()
            }
            // initAudio runs in the shared CoroutineErrors scope with its exception handler
            // element added, so uncaught failures in that coroutine go to that handler.
            CoroutineErrors.scope.launch(CoroutineErrors.exceptionHandlerElement + Dispatchers.Main) {
                cameraFragment.initAudio()
            }
        } else {
            // Matching is by exact string, so a duplicate entry in denieds shows one dialog per
            // occurrence.
            for (deniedPermission in denieds) {
                if (TextUtils.equals(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        deniedPermission
                    )
                ) {
                    val context = cameraFragment.context
                    // A fragment without a context gets no dialog, so the denial then has no
                    // visible effect.
                    if (context != null) {
                        val dialog = MessageDialog(context)
                        dialog.listener = (
                            PermissionDialogListener(
                                activity,
                                cameraFragment,
                                context
                            )
                        )
                        dialog.show()
                        dialog.setMessage(AppContextHolder.getString(R.string.str_camera_show_audio_permission_message))
                        dialog.setTitle(AppContextHolder.getString(R.string.permission_request))
                    }
                }
            }
        }
    }
}
