/*
 * Click handler that copies the panel's source text to the clipboard and shows a copied toast.
 */
package app.fenmetec

import com.galderio.translator.R
import android.view.View
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import app.floatball.TranslatePanelView

class CopyTextClick(private val view: TranslatePanelView) : (View) -> Unit {
    override fun invoke(view: View) {
        // A missing source view or null text returns early, with no copy and no toast.
        val text = this.view.sourceText?.text ?: return
        ClipboardHelper.copy(view.context, text.toString())
        ToastUtils2.show(R.string.text_copied)
    }
}
