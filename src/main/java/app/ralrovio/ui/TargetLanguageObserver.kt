/*
 * Stores the chosen target language on the fragment, where the finish listener reads it. It also
 * writes the language name into the binding's detailText view, skipped when the binding is null.
 */
package app.ralrovio.ui

import android.widget.TextView
import app.document.DocumentTransFragment
import com.galderio.translator.entity.Language

class TargetLanguageObserver(private val fragment: DocumentTransFragment) : Function1<Language, Unit> {
    override fun invoke(language: Language) {
        fragment.targetLanguage = language
        val binding = fragment.binding
        val detailText: TextView? = if (binding != null) binding.detailText else null
        if (detailText != null) {
            detailText.text = language.name
        }
    }
}
