package app.ads.config

import android.util.Log

/**
 * Log of the phone-login flow; writes only while PhoneLoginHelper.isLogPrint is on.
 */
object LoginLogHolder {
    private const val TAG = "PhoneLoginHelper"

    fun d(tag: String, msg: String) {
        if (LogPrintProvider()) Log.d(tag, msg)
    }

    fun log(msg: String) = d(TAG, msg)

    fun logInfo(tag: String, msg: String) {
        if (LogPrintProvider()) Log.i(tag, msg)
    }

    fun logTagged(tag: String, msg: String) {
        if (LogPrintProvider()) Log.e(tag, msg)
    }
}
