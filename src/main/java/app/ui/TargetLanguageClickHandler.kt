/*
 * Opens the language choice dialog for the target side, passing false and the code of the
 * fragment's current target language.
 */
package app.ui

import android.view.View
import app.voice.VoiceTranslationFragment
import com.galderio.translator.entity.Language
import kotlin.jvm.internal.Lambda

class TargetLanguageClickHandler(
    val owner: VoiceTranslationFragment
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        val frag = owner
        val lang: Language = frag.targetLang
        frag.showLangChoiceDialog(false, lang.language)
    }
}
