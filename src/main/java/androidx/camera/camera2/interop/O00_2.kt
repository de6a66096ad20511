package androidx.camera.camera2.interop

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets for edge-to-edge pages: 3 (the feedback form's root) and 4 (a full-screen frame)
 * both move the view's content below the status bar through its top padding. target is the page or
 * view that registered it.
 */
class O00_2(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Only the top padding changes; the other sides keep their values.
        v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
        // Returned unconsumed, so child views still receive them.
        return insets
    }
}
