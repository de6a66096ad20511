/*
 * Sets the given view's height to the top system-window inset whenever insets are dispatched. The
 * host view argument is ignored, and the insets are returned unconsumed so other listeners still
 * see them.
 */
package app.product.flow

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(private val view: View, private val adjustStatusBar: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        hostView: View,
        compat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (adjustStatusBar) {
            0 -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).height = compat.systemWindowInsetTop
                // Assigning the params back makes the view request a layout, so the changed height
                // takes effect.
                view.setLayoutParams(view.layoutParams)
                return compat
            }

            else -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).height = compat.systemWindowInsetTop
                view.setLayoutParams(view.layoutParams)
                return compat
            }
        }
    }
}
