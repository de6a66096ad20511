package app.ralrovio.ui

import android.view.View
import app.document.DocumentTransFragment

/** Tapping the target language name opens the language dialog for the target side. */
class DetailClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        DocumentTransFragment.showLanguageDialog(fragment, false, "doc_target_language")
    }
}
