package androidx.camera.camera2.internal.compat.workaround

import android.graphics.Matrix
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.O00O0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.click.ClickHandler

/**
 * O_4 must hold the type that the called callback casts it to; a mismatched value throws
 * ClassCastException at the cast.
 */
class O_2(@JvmField val O_4: Any, @JvmField val O: Int) :
    CallbackToFutureAdapter.Resolver<Any>,
    ImageAnalysis.Analyzer,
    ClickHandler.Callback,
    OnApplyWindowInsetsListener {

    override fun analyze(image: ImageProxy) {
        ImageAnalysis.O(O_4 as ImageAnalysis.Analyzer, image)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return WaitForRepeatingRequestStart.O(O_4 as WaitForRepeatingRequestStart, completer)
    }

    override fun getTargetCoordinateSystem(): Int {
        return O00O0_2.O(this)
    }

    override fun getTargetResolutionOverride(): Size? {
        return O00O0_2.o(this)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // O == 3 turns the top inset into the container's top margin; any other value makes the
        // view exactly as tall as the inset.
        when (O) {
            3 -> {
                val container = O_4 as ConstraintLayout
                val topMargin = insets.systemWindowInsetTop
                // Both branches need MarginLayoutParams from the parent; other params types fail
                // this cast.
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
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun updateTransform(matrix: Matrix?) {
        O00O0_2.O0(this, matrix)
    }
}
