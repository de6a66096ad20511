/*
 * Insets listener that copies the system window top inset into the layout's top margin. It returns
 * the insets unchanged so later handling still sees them. Every kind value, 0 or any other, runs
 * the same update.
 */
package app.login.insets

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** 把系统窗口的顶部内边距设为布局的上外边距。 */
class TopInsetsListener(
    private val layout: ConstraintLayout,
    private val kind: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException unless the layout's params are
                // MarginLayoutParams. Reassigning the params requests a new layout so the margin
                // applies.
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = compat.systemWindowInsetTop
                layout.layoutParams = params
                compat
            }
            else -> {
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = compat.systemWindowInsetTop
                layout.layoutParams = params
                compat
            }
        }
    }
}
