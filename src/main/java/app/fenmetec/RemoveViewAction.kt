/*
 * Switches the host's float button icon off, then detaches the panel from the host's window
 * manager. Each step is skipped when its target is null.
 */
package app.fenmetec

import app.floatball.DragHost
import app.floatball.FullScreenPanel

class RemoveViewAction(
    private val host: DragHost,
    private val panelView: FullScreenPanel
) : () -> Unit {
    override fun invoke() {
        host.floatButton?.switchIcon(false)
        host.windowManager?.removeView(panelView)
    }
}
