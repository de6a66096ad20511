/*
 * On click, empties the dialog's search field. Nothing happens if the binding or its searchInput
 * is null.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

class ClearSearchClick(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.binding?.searchInput?.setText("")
    }
}
