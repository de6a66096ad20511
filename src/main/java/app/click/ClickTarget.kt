package app.click

import android.view.View

/**
 * An object that takes a routed click itself (SwitchClickListenerD action 0).
 */
interface ClickTarget {
    fun onClick(view: View)
}
