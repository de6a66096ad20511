package app.analytics

import android.os.Bundle
import android.util.Log

/**
 * 统计事件上报：事件名加可选参数。logEvent 与 trackEvent 是同一次上报的两个入口。
 */
class AnalyticsTracker private constructor() {

    /**
     * Records one event; params may be null when the event carries no extra values.
     */
    fun logEvent(event: String, params: Bundle?) {
        Log.d(TAG, "$event $params")
    }

    companion object {
        private const val TAG = "AnalyticsTracker"

        @JvmStatic
        val instance: AnalyticsTracker by lazy { AnalyticsTracker() }

        fun logEvent(event: String, params: Bundle?) = instance.logEvent(event, params)

        @JvmStatic
        fun trackEvent(event: String, params: Bundle?) = instance.logEvent(event, params)
    }
}
