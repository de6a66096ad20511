package androidx.camera.core.impl

import android.view.View
import app.floatball.DragHost
import com.base.subscribe.module.product.MultProductFragment

/**
 * kind picks the action and how target is cast: 2 runs 200 ms after the full-screen panel was
 * added and puts the float button back above it; 4 runs once the multi-product page's product area
 * is laid out.
 */
class O0000_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val host = target as DragHost
                val button = host.floatButton ?: return
                val params = button.mWindowLayoutParams ?: return
                val wm = host.windowManager ?: return
                // A window added later covers the earlier ones, so the button is added again on top.
                if (button.isAttachedToWindow) {
                    wm.removeViewImmediate(button)
                    wm.addView(button, params)
                }
            }
            4 -> {
                val fragment = target as MultProductFragment
                if (fragment.view == null) return
                val binding = fragment.viewBinding
                // The top placeholder reaches down to the product area, so the page background
                // stands behind the toolbar and banner.
                val params = binding.topPlaceholder.layoutParams
                params.height = binding.productArea.top
                binding.topPlaceholder.layoutParams = params
                binding.topPlaceholder.visibility = View.VISIBLE
            }
        }
    }
}
