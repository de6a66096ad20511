/*
 * Shows a CameraResultExportDialog with an empty argument bundle, passing an ExportDialogCallback
 * built from the activity and the clicked view.
 */
package app.listener

import android.os.Bundle
import android.view.View
import app.camera3.ExportDialogCallback
import app.camera3.ImagePreviewActivity
import com.galderio.translator.presentation.dialog.CameraResultExportDialog

/**
 * Opens the export dialog for the clicked view.
 */
class ExportDialogClickListener(val activity: ImagePreviewActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        val bundle = Bundle()
        val dialog = CameraResultExportDialog().apply { setArguments(bundle) }
        // The dialog is shown through the activity's support fragment manager.
        dialog.showWithCallback(activity.getSupportFragmentManager(), ExportDialogCallback(activity, v))
    }
}
