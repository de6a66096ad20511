package app.input

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads [view] clear of the system bars: mode 2 pads top and bottom, any other mode only the top
 * (status bar). The insets are passed on unconsumed.
 */
class SystemBarsInsetsListener(private val view: View, private val mode: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottom = if (mode == 2) bars.bottom else view.paddingBottom
        view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bottom)
        return insets
    }
}
