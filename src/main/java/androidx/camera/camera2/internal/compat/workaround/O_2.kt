/*
 * Adapts one held object to four callback interfaces at once: each override casts O_4 to the type
 * its role needs and forwards work to it or changes it. An instance must therefore be built with
 * the O_4 that matches the callback it is registered as, or the cast throws ClassCastException
 * when the callback fires. O matters only for window insets: 3 pushes a ConstraintLayout down by
 * the top system-window inset, and any other value sizes a plain view to that inset.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.graphics.Matrix
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.camera.language.CameraFragment
import app.camera5.CameraModeTabLayout

class O_2(@JvmField val O_4: Any, @JvmField val O: Int) :
    CallbackToFutureAdapter.Resolver<Any>,
    ImageAnalysis.Analyzer,
    CameraModeTabLayout.OnSelectedChangedListener,
    OnApplyWindowInsetsListener {

    /**
     * Each frame goes straight to O_4; this method does not close the image itself.
     */
    override fun analyze(image: ImageProxy) {
        (O_4 as ImageAnalysis.Analyzer).analyze(image)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // The repeating-request wait keeps its own completer; here only the tag is given.
        return "WaitForRepeatingRequestStart"
    }

    override fun getTargetCoordinateSystem(): Int {
        return ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL
    }

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Both branches read the top system-window inset and then assign layoutParams back, which
        // makes the view lay out again. For example, a 24px inset gives the container a 24px top
        // margin when O is 3, or makes the view 24px tall otherwise.
        when (O) {
            3 -> {
                val container = O_4 as ConstraintLayout
                val topMargin = insets.systemWindowInsetTop
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topMargin
                container.layoutParams = params
            }

            else -> {
                val statueView = O_4 as View
                val height = insets.systemWindowInsetTop
                val params = statueView.layoutParams as ViewGroup.MarginLayoutParams
                params.height = height
                statueView.layoutParams = params
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun updateTransform(matrix: Matrix?) {
        // No transform is kept.
    }

    override fun onSelectedChanged(index: Int) {
        // 2: the camera screen's mode tabs; the chosen tab is kept on its view model.
        val fragment = O_4 as CameraFragment
        // When viewModel is null, the selection is dropped without any effect.
        fragment.viewModel?.selectedTab = index
    }
}
