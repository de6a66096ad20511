/*
 * Opens the language choice dialog for the source side, passing true and the source code. A null
 * srcLang throws at !!, the catch swallows it, and nothing opens.
 */
package app.ui

import android.view.View
import app.voice.VoiceTranslationFragment
import com.galderio.translator.entity.Language
import kotlin.jvm.internal.Lambda

class TranslateClickHandler(
    val owner: VoiceTranslationFragment
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        try {
            val frag = owner
            val lang: Language? = frag.srcLang
            frag.showLangChoiceDialog(true, lang!!.language)
        } catch (e: Exception) {
        }
    }
}
