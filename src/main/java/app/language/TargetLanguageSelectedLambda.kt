/*
 * Stores a picked target language on the fragment and shows its name in moreText when the binding
 * exists.
 */
package app.language

import app.weldemex.WeldeMexFragment
import com.galderio.translator.entity.Language

class TargetLanguageSelectedLambda(private val fragment: WeldeMexFragment) :
    Function1<Language, Unit> {
    override fun invoke(it: Language) {
        fragment.defaultTargetLanguage = it
        fragment.binding?.moreText?.text = it.name
    }
}
