/*
 * Clears the dialog's search field on click; does nothing if the binding or the field is null.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

internal class LanguageSelectedClearTextClick(private val dialog: LanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.binding?.searchInput?.setText("")
    }
}
