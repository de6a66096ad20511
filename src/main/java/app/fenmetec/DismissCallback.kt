/*
 * Callback that switches the host's float button icon off, if there is a button.
 */
package app.fenmetec

import app.floatball.DragHost

class DismissCallback(private val host: DragHost) : () -> Unit {
    override fun invoke() {
        host.floatButton?.switchIcon(false)
    }
}
