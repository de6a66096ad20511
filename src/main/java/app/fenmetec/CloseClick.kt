/*
 * Click handler that runs the panel's onClose callback, if one is set.
 */
package app.fenmetec

import android.view.View
import app.floatball.TranslatePanelView

class CloseClick(
    private val view: TranslatePanelView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        view.onClose?.invoke()
    }
}
