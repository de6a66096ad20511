/*
 * Puts pendingText back into the input box, hides the clicked view and shows the text-translate ad
 * with a ClearStateAction.
 */
package app.translator

import android.view.View

import app.translate.ClearStateAction
import app.translate.TextTranslateFragment

class ClearTextClick(
    private val owner: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.binding?.inputEdit?.setText(owner.pendingText)
        view.visibility = View.GONE
        TextTranslateFragment.showTextTranslateAd(owner, ClearStateAction(owner))
    }
}
