/*
 * Stores the chosen source language on the fragment, where the finish listener reads it. It also
 * writes the language name into the binding's dateText view, skipped when the binding is null.
 */
package app.ralrovio.ui

import android.widget.TextView
import app.document.DocumentTransFragment
import com.galderio.translator.entity.Language

class SourceLanguageObserver(private val fragment: DocumentTransFragment) : Function1<Language, Unit> {
    override fun invoke(language: Language) {
        fragment.sourceLanguage = language
        val binding = fragment.binding
        val detailText: TextView? = if (binding != null) binding.dateText else null
        if (detailText != null) {
            detailText.text = language.name
        }
    }
}
