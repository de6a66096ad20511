package androidx.core.content.res

import com.galderio.translator.presentation.dialog.language.LanguageDialogAction
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

/**
 * Debounced search of the text-translation language picker: kind 1 sends the typed text to the
 * dialog's view model as a search.
 */
class O_2(
    private val dialog: LanguageSelectedDialog,
    private val text: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 1) {
            dialog.viewModel?.handleAction(LanguageDialogAction.SearchAction(text))
        }
    }
}
