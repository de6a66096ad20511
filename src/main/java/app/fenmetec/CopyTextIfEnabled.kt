/*
 * Click handler that copies the panel's target label text to the clipboard, but only once the
 * panel is started.
 */
package app.fenmetec

import com.galderio.translator.R
import android.view.View
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import app.floatball.TranslatePanelView

class CopyTextIfEnabled(
    private val view: TranslatePanelView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The parameter `view` shadows the panel field, so the field needs the qualified `this@`
        // reference.
        if (this@CopyTextIfEnabled.view.started) {
            val text = this@CopyTextIfEnabled.view.targetLabel?.text ?: return
            ClipboardHelper.copy(view.context, text.toString())
            ToastUtils2.show(R.string.text_copied)
        }
    }
}
