/*
 * Opens the target-side language choice dialog, preselecting the current default target language.
 */
package app.language

import android.view.View
import app.weldemex.WeldeMexFragment

class TargetLanguagePickClickLambda(private val fragment: WeldeMexFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.showLanguageChoiceDialog(
            false,
            fragment.defaultTargetLanguage.language
        )
    }

}
