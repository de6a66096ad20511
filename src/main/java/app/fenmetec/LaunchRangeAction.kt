/*
 * Takes a screen point and runs hitTest for it on the IO dispatcher, in the controller's coroutine
 * scope.
 */
package app.fenmetec

import app.floatball.DragHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchRangeAction(private val controller: DragHost) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        val x = p1
        val y = p2
        controller.scope.launch(Dispatchers.IO) {
            hitTest(controller, x, y)
        }
    }
}
