package concurrent

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.concurrent.ViewUtils

/** dp to px with the system display metrics. */
fun Float.dpToPx(): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics) + 0.5f).toInt()

/** Throttled click that also dims the view while pressed; action gets the view and its parent. */
fun <T : View> T.clickEffect(action: (T, View?) -> Unit) {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
    ViewUtils.setOnClick(this) { action(it, it.parent as? View) }
}
