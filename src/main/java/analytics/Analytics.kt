package analytics

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker2

/**
 * App event log of the start and splash pages. Events go to [AnalyticsTracker2]; the Umeng SDK counts
 * pages by itself (PageMode.AUTO).
 */
object Analytics {
    /** Marks the start of a session named [name]. */
    @JvmStatic
    fun start(name: String) {
        AnalyticsTracker2.logEvent("session_start", Bundle().apply { putString("name", name) })
    }

    @JvmStatic
    fun track(context: Context?, event: String, params: Bundle?) {
        AnalyticsTracker2.logEvent(event, params)
    }
}
