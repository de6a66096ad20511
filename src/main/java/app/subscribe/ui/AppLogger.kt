/*
 * Every level checks SubInitManager.isDeBug() before it writes to android.util.Log. The aliases
 * fall onto three levels: log, d and debug write at debug; info, logInfo and logEvent write at
 * info; logError writes at error.
 */
package app.subscribe.ui

import android.util.Log
import com.base.subscribe.SubInitManager

/**
 * Log of the subscription module; writes only when the module runs in debug.
 */
object AppLogger {
    /**
     * Read again on each call rather than cached.
     */
    private fun enabled() = SubInitManager.isDeBug()

    fun log(tag: String, msg: String) {
        if (enabled()) Log.d(tag, msg)
    }

    fun d(tag: String, msg: String) = log(tag, msg)

    fun debug(tag: String, msg: String) = log(tag, msg)

    fun info(tag: String, msg: String) {
        if (enabled()) Log.i(tag, msg)
    }

    fun logInfo(tag: String, msg: String) = info(tag, msg)

    fun logEvent(tag: String, msg: String) = info(tag, msg)

    fun logError(tag: String, msg: String) {
        if (enabled()) Log.e(tag, msg)
    }
}
