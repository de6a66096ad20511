/*
 * A long press moves the fragment from state 1 to state 3 and always consumes the event.
 */
package app.language

import android.view.View
import app.weldemex.WeldeMexFragment

class SimulItemLongClickListener(
    val host: WeldeMexFragment
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        if (host.state == 1) {
            host.state = 3
            host.updateUiForState()
        }
        return true
    }
}
