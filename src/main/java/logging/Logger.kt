/*
 * Writes error logs, with their throwable, under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun error(message: String?, e: Throwable?) {
        Log.e(TAG, message, e)
    }
}
