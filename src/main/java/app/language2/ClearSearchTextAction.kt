/*
 * Click handler that empties the dialog's search input, doing nothing when the binding is null.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class ClearSearchTextAction(val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.binding?.searchInput?.setText("")
    }
}
