package androidx.camera.camera2.interop

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets: 3 makes a status-bar placeholder view exactly as tall as the status bar.
 */
class OO0_2(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBar = target as View
        val params = statusBar.layoutParams
        params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        statusBar.layoutParams = params
        return insets
    }
}
