/*
 * On click, leaves search: hides the keyboard, empties and unfocuses the search field, then hides
 * the clicked view itself.
 */
package app.language2

import android.view.View
import app.concurrent.KeyboardUtils
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

class HideSearchClick(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.hide(view)
        dialog.binding?.searchInput?.setText("")
        dialog.binding?.searchInput?.clearFocus()
        view.visibility = View.GONE
    }
}
