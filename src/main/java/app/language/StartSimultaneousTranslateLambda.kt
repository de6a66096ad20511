/*
 * Runs after the ad step. It gives the recognizer the language pair, source first, and starts
 * recording only from state 1, moving the fragment to state 2.
 */
package app.language

import app.weldemex.WeldeMexFragment

class StartSimultaneousTranslateLambda(private val fragment: WeldeMexFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.getRecognizer().setLanguages(
            arrayOf(
                fragment.sourceLanguage!!.language,
                fragment.defaultTargetLanguage.language
            )
        )
        if (fragment.state == 1) {
            fragment.getRecognizer().startRecording()
            fragment.state = 2
        }
        System.currentTimeMillis()
        // The UI is refreshed even when recording did not start.
        fragment.updateUiForState()
    }
}
