/*
 * Removes the given float panel from the controller's window manager, if one exists.
 */
package app.fenmetec

import app.floatball.DragHost
import app.floatball.FloatPanel

class RemoveViewTask(
    private val controller: DragHost,
    private val view: FloatPanel
) : () -> Unit {
    override fun invoke() {
        controller.windowManager?.removeView(view)
    }
}
