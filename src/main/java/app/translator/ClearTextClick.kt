package app.translator

import android.view.View

import app.translate.ClearStateAction
import app.translate.TranslateFragment

class ClearTextClick(
    private val owner: TranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The input is reset to pendingText, not simply emptied.
        owner.binding?.inputEditText?.setText(owner.pendingText)
        // Only the clicked view is hidden.
        view.visibility = View.GONE
        TranslateFragment.showTextTranslateAd(owner, ClearStateAction(owner))
    }
}
