/*
 * Leaves search mode: hides the keyboard for the clicked view, empties the search field and takes
 * its focus, then hides the clicked view itself.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog
import app.concurrent.KeyboardUtils

internal class LanguageSelectedHideSearchClick(private val dialog: LanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.hideKeyboard(view)
        dialog.binding?.searchInput?.setText("")
        dialog.binding?.searchInput?.clearFocus()
        view.visibility = View.GONE
    }
}
