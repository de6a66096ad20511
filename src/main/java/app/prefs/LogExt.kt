package app.prefs

import android.util.Log

/**
 * Logs this text as an error under [tag].
 */
fun String.logE(tag: String) {
    Log.e(tag, this)
}
