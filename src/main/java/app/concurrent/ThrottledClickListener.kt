/*
 * Runs a click action only when more than the interval has passed since the last accepted click on
 * the same view, and keeps that time in a view tag.
 */
package app.concurrent

import android.os.SystemClock
import android.view.View

import com.galderio.translator.R

/**
 * Run Single Click Action.
 * <p>
 * Example:
 *
 * ```
 * button.setOnClickListener(ThrottledClickListener(interval) { view ->
 * //do sth…
 * })
 * ```
 */
class ThrottledClickListener(
    private val debounceInterval: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {

        val action = block
        val currentTime = SystemClock.uptimeMillis()
        // A missing or non-Long tag counts as 0, so the first click passes whenever uptime exceeds
        // the interval.
        val lastTime = view.getTag(R.id.throttle_click_period) as? Long ?: 0L
        val timeDelta = currentTime - lastTime

        // The check is strictly greater: with 500, clicks at 1000 and 1500 run once, but 1501
        // would pass. Rejected clicks leave the tag unchanged.
        if (timeDelta > debounceInterval) {
            view.setTag(R.id.throttle_click_period, currentTime)
            action.invoke(view)
        }
    }

}
