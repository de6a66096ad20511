package app.prefs

import android.util.Log

/** Logs this text at error level under tag. */
internal fun String.logE(tag: String) {
    Log.e(tag, this)
}
