/*
 * Click handler that closes the given LanguageSelectedDialog through dismiss, whichever view was
 * clicked.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

internal class LanguageSelectedDismissClick(private val dialog: LanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
