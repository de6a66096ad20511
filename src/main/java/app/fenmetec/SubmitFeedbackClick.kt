/*
 * Click handler that asks the panel to translate its source text, passing the source language and
 * both source animations.
 */
package app.fenmetec

import android.view.View
import app.floatball.TranslatePanelView

class SubmitFeedbackClick(private val view: TranslatePanelView) : (View) -> Unit {
    override fun invoke(p1: View) {
        TranslatePanelView.requestTranslation(
            view,
            view.sourceText?.text?.toString(),
            view.sourceLang,
            view.sourceAnim,
            view.translatingAnim
        )
    }
}
