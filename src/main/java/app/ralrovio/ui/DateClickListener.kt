package app.ralrovio.ui

import android.view.View
import app.document.DocumentTransFragment

/** Tapping the source language name opens the language dialog for the source side. */
class DateClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        DocumentTransFragment.showLanguageDialog(fragment, true, "doc_source_language")
    }
}
