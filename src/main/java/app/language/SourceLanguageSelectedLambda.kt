/*
 * Stores a picked source language on the fragment and shows its name in two labels, which are
 * skipped when the binding is null.
 */
package app.language

import app.weldemex.WeldeMexFragment
import com.galderio.translator.entity.Language

class SourceLanguageSelectedLambda(private val fragment: WeldeMexFragment) :
    Function1<Language, Unit> {
    override fun invoke(it: Language) {
        fragment.sourceLanguage = it
        fragment.binding?.countText?.text = it.name
        fragment.binding?.subtitleText?.text = it.name
    }
}
