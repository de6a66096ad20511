/*
 * Click handler, callable as a Kotlin function, that finishes its host activity.
 */
package app.ui2

import android.view.View
import screen.EdgeToEdgeActivity

class FinishClickListener(val host: EdgeToEdgeActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        host.finish()
    }
}
