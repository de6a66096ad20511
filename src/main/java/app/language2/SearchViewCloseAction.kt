/*
 * Click handler that closes the search bar: it hides the keyboard, empties and unfocuses the
 * search input, then hides the clicked view itself.
 */
package app.language2

import android.view.View
import app.concurrent.KeyboardUtils
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class SearchViewCloseAction(val dialog: SimLangChoiceDialog): (View)->Unit {
    override fun invoke(searchView: View) {
        KeyboardUtils.hideKeyboard(searchView)
        dialog.binding?.searchInput?.setText("")
        dialog.binding?.searchInput?.clearFocus()
        searchView.visibility = View.GONE
    }
}
