package listener

import android.view.View

/**
 * Click listener shared by screens that only need a tap taken: kind 1 is the media picker's
 * content area, whose taps must not reach the views beneath it. No target is held, so a click
 * does nothing further.
 */
class SharedClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
