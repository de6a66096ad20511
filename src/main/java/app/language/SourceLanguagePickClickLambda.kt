/*
 * Opens the source-side language choice dialog at the current source language.
 */
package app.language

import android.view.View
import app.weldemex.WeldeMexFragment

class SourceLanguagePickClickLambda(private val fragment: WeldeMexFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // If no source language is set, the !! throws and the tap is silently ignored.
        try {
            fragment.showLanguageChoiceDialog(true, fragment.sourceLanguage!!.language)
        } catch (e: Exception) {
        }
    }

}
