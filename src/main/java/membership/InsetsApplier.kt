/*
 * Window-insets listener that moves the given ConstraintLayout below the top system inset by
 * storing that inset as the layout's top margin. When type is 0 it uses the status-bar inset; any
 * other value uses the system-window top inset. The margin goes on the constructor's view, not on
 * the v passed to the callback.
 */
package membership

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsApplier(
    private val view: ConstraintLayout,
    private val type: Int
) : OnApplyWindowInsetsListener {


    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (type) {
            // The cast requires the layout params to be MarginLayoutParams; passing them back
            // through setLayoutParams requests a new layout with the changed margin.
            0 -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                }.let(view::setLayoutParams)
            }

            else -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = insets.systemWindowInsetTop
                }.let(view::setLayoutParams)
            }
        }


        // The insets are returned unchanged, so this listener does not consume them.
        return insets
    }
}
