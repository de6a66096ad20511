/*
 * A click handler that dismisses the camera language dialog, whichever view was clicked.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

class DismissDialogClick(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
