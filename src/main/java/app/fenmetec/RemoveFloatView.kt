/*
 * Removes the given panel from the controller's window manager, skipping the call when there is
 * none.
 */
package app.fenmetec

import app.floatball.DragHost
import app.floatball.TranslatePanelView

class RemoveFloatView(
    private val controller: DragHost,
    private val view: TranslatePanelView
) : () -> Unit {
    override fun invoke() {
        controller.windowManager?.removeView(view)
    }
}
