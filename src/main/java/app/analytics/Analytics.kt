package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Logs a named app event with optional parameters (ad shows, clicks, pushes).
 */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context?, event: String, params: Bundle?) {
        Log.d("Analytics", "$event $params")
    }
}
