/*
 * Click handler that runs the panel's onClose callback and does nothing when no callback is set.
 */
package app.fenmetec

import android.view.View
import app.floatball.FullScreenPanel

class CloseClickListener(private val panelView: FullScreenPanel) : (View) -> Unit {
    override fun invoke(it: View) {
        panelView.onClose?.invoke()
    }
}
