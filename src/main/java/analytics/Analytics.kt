package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * App event log of the start and splash pages. Events go to the log only; the Umeng SDK counts
 * pages by itself (PageMode.AUTO).
 */
object Analytics {
    private const val TAG = "Analytics"

    /** Marks the start of a session named [name]. */
    @JvmStatic
    fun start(name: String) {
        Log.d(TAG, "start $name")
    }

    @JvmStatic
    fun track(context: Context?, event: String, params: Bundle?) {
        Log.d(TAG, "$event $params")
    }
}
