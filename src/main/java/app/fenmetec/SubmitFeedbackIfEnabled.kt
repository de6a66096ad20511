/*
 * Click handler that asks the panel to translate its target label text with the target language
 * and animations, only once started.
 */
package app.fenmetec

import android.view.View
import app.floatball.TranslatePanelView

class SubmitFeedbackIfEnabled(
    private val view: TranslatePanelView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (view.started) {
            TranslatePanelView.requestTranslation(
                view,
                view.targetLabel?.text?.toString(),
                view.targetLang,
                view.targetAnim,
                view.resultAnim
            )
        }
    }
}
