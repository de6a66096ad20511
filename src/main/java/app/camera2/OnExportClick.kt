/*
 * Click handler that opens the export dialog, with an empty arguments bundle and a
 * CameraResultExportListener bound to the activity, only while the activity has a current
 * fragment; otherwise the click does nothing.
 */
package app.camera2

import android.os.Bundle
import android.view.View
import app.camera4.CameraResultActivity
import com.galderio.translator.presentation.dialog.CameraResultExportDialog

internal class OnExportClick(private val activity: CameraResultActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.getCurrentFragment() != null) {
            val dialog = CameraResultExportDialog().also {
                it.arguments = Bundle()
            }
            dialog.showWithCallback(
                activity.supportFragmentManager,
                CameraResultExportListener(activity)
            )
        }
    }
}
