/*
 * One-shot layout listener that fills a text view's glyphs with a two-colour diagonal linear
 * gradient once the view has been laid out. The text view may differ from the view the listener is
 * attached to.
 */
package app.gradient

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView

class GradientLayoutListener(val textView: TextView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means only the first layout applies the gradient; later size
        // changes keep the old one.
        v.removeOnLayoutChangeListener(this)
        // The gradient runs from the top-left to the bottom-right of the text view; CLAMP repeats
        // the end colours beyond that span.
        val gradient = LinearGradient(
            0f, 0f, textView.width.toFloat(), textView.height.toFloat(),
            Color.parseColor("#F8F921"), Color.parseColor("#7CF7DB"), Shader.TileMode.CLAMP
        )
        textView.paint.setShader(gradient)
        textView.invalidate()
    }
}
