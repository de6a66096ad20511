package app.click

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/** Row container that remembers where it was last touched (mX, mY), to anchor a popup there. */
class AnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mX = 0f
    var mY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            mX = ev.x
            mY = ev.y
        }
        return super.dispatchTouchEvent(ev)
    }
}
