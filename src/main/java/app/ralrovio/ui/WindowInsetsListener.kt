package app.ralrovio.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Mode 0 makes the view (a status bar spacer) exactly as tall as the status bar; any other mode
 * sets the status bar height as the view's top padding. Insets are passed on unconsumed.
 */
class WindowInsetsListener(private val view: View, private val mode: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        if (mode == 0) {
            val params = view.layoutParams
            params.height = top
            view.layoutParams = params
        } else {
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
        return insets
    }
}
