/*
 * Click handler that asks the view model to reload languages for the dialog's source page.
 */
package app.language2

import android.view.View
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class SearchSubmitAction(val dialog: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.viewModel.loadLanguages(dialog.fromPage)
    }
}
