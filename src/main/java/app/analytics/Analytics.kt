package app.analytics

import android.content.Context
import android.os.Bundle

/**
 * Logs a named app event with optional parameters (ad shows, clicks, pushes).
 */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context?, event: String, params: Bundle?) {
        AnalyticsTracker2.logEvent(event, params)
    }
}
