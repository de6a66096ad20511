/*
 * A click listener that ignores taps arriving within 500 ms of the last accepted tap on the same
 * view before running the wrapped block.
 */
package app.subscribe.ui

import android.os.SystemClock
import android.view.View
import com.base.subscribe.R

class SafeClickListener(
    private val block: (View) -> Unit
) : View.OnClickListener {

    private val intervalMillis: Long = 500

    override fun onClick(view: View) {
        // uptimeMillis is monotonic, so changes to the wall clock cannot open or close the window.
        val now = SystemClock.uptimeMillis()
        // The timestamp lives in a view tag, so every SafeClickListener on that view shares one
        // window. A view that has never been clicked reads 0.
        val last = view.getTag(R.id.sub_click_timestamp) as? Long ?: 0L
        // The comparison is strict and ignored taps do not move the window. Taps at 1000 and 1400
        // leave only the first accepted; a tap at 1501 runs, but one at exactly 1500 does not.
        if (now - last > intervalMillis) {
            view.setTag(R.id.sub_click_timestamp, now)
            block(view)
        }
    }
}
