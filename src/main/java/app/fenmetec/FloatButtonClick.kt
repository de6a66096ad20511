/*
 * Click handler for the float button; a tap on a faded button only restores full opacity.
 */
package app.fenmetec

import app.analytics.AnalyticsTracker2
import android.view.View
import app.floatball.FloatButton

class FloatButtonClick(private val floatButton: FloatButton) : (View) -> Unit {
    override fun invoke(view: View) {
        // A faded button's first tap skips both the click callback and the analytics event.
        if (floatButton.faded) {
            floatButton.alpha = 1.0f
            floatButton.faded = false
            return
        }

        floatButton.onClickFloatButton?.invoke()
        AnalyticsTracker2.trackEvent(
            "screen_translation_floatingball_click",
            null
        )
    }
}
