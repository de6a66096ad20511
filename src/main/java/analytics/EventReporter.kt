package analytics

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker2

/**
 * Reports a named event with optional parameters; it goes to [AnalyticsTracker2], which receives every event.
 */
object EventReporter {
    @JvmStatic
    fun onEvent(context: Context?, event: String, params: Bundle?) {
        AnalyticsTracker2.logEvent(event, params)
    }
}
