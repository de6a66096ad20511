package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Reports a named event with optional parameters; here it goes to the log.
 */
object EventReporter {
    @JvmStatic
    fun onEvent(context: Context?, event: String, params: Bundle?) {
        Log.d("EventReporter", "$event $params")
    }
}
