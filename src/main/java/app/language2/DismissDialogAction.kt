/*
 * Click handler that closes the language choice dialog, whichever view was clicked.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class DismissDialogAction(val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
