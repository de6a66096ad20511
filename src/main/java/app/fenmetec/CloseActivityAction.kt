/*
 * Click handler that finishes the wrapped activity, whichever view was clicked.
 */
package app.fenmetec

import android.view.View
import app.floatball.ClosableActivity

class CloseActivityAction(
    private val activity: ClosableActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
