/*
 * Reapplies the given layout params to the float button through the controller's window manager;
 * nothing happens when it is null.
 */
package app.fenmetec

import android.view.WindowManager
import app.floatball.DragHost
import app.floatball.FloatButton

class UpdateFloatLayout(
    private val controller: DragHost,
    private val floatButton: FloatButton,
    private val layoutParams: WindowManager.LayoutParams
) : () -> Unit {
    override fun invoke() {
        controller.windowManager?.updateViewLayout(floatButton, layoutParams)
    }
}
