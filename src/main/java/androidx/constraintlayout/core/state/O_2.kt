package androidx.constraintlayout.core.state

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets: 1 makes the status-bar spacer view (target) as tall as the status bar.
 */
class O_2(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val spacer = target as View
        val params = spacer.layoutParams
        params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        spacer.layoutParams = params
        return insets
    }
}
