package app.concurrent

import android.os.SystemClock
import android.text.TextUtils
import android.view.View

/**
 * SafeClickListener is a base class designed to prevent multiple clicks in a short period of time.
 * It provides a mechanism to effectively avoid the common issue of duplicate view clicks.
 * Subclasses must implement the actual click handling logic.
 *
 * @param intervalMillis the minimum time interval between consecutive click events.
 */
abstract class SafeClickListener(private val intervalMillis: Long) : View.OnClickListener {

    /**
     * Shared flag for all views, set back by [reEnableRunnable] after the interval.
     */
    companion object {
        var reEnableFlag: Boolean = true
        val reEnableRunnable: ReEnableRunnable = ReEnableRunnable()
    }

    // Set to true to use one shared flag for all views.
    // Set to false to apply separate timestamp for each view.
    private val useThrottleMap = false

    override fun onClick(view: View) {
        // With useThrottleMap fixed at false, only the per-view branch below runs.
        if (useThrottleMap) {
            // The shared flag blocks clicks on every view until reEnableRunnable resets it.
            if (reEnableFlag) {
                reEnableFlag = false
                // Reset re-enable flag after specified interval.
                view.postDelayed(reEnableRunnable, intervalMillis)
                onThrottledClick(view)
            }
        } else {
            // Per-view entries keyed by the view's hash code, holding the time the next click is allowed.
            val mapKey = view.hashCode().toString()
            val duration = intervalMillis
            if (TextUtils.isEmpty(mapKey)) {
                throw IllegalArgumentException("The key is null.")
            }
            // A negative interval is rejected on each click, not when the listener is built.
            if (duration < 0L) {
                throw IllegalArgumentException("The duration is less than 0.")
            }
            val now = SystemClock.elapsedRealtime()
            val map = ThrottleStore.expireTimes
            // Drop expired entries once the map has grown large.
            if (map.size >= 64) {
                val iterator = map.entries.iterator()
                while (iterator.hasNext()) {
                    if (now >= iterator.next().value) {
                        iterator.remove()
                    }
                }
            }
            var passes = false
            val nextAllowed = map[mapKey]
            if (nextAllowed == null || now >= nextAllowed) {
                // With intervalMillis 500 and a click at 10000 ms, the next click on that view
                // passes at 10500 or later.
                map[mapKey] = now + duration
                passes = true
            }

            if (passes) {
                onThrottledClick(view)
            }
        }


    }

    abstract fun onThrottledClick(view: View)
}
