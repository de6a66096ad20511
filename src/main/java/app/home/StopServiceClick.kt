/*
 * A stateless click handler that stops the DragHost service through the clicked view's context and
 * does nothing when no context is available.
 */
package app.home

import android.content.Intent
import android.view.View
import app.floatball.DragHost

/** 点击回调：停止 DragHost 服务。 */
object StopServiceClick : (View) -> Unit {
    override fun invoke(v: View) {
        val context = v.context ?: return
        context.stopService(Intent(context, DragHost::class.java))
    }
}
