/*
 * Resolves string resource ids through AppContextHolder, static for Java callers.
 */
package utils

import androidx.annotation.StringRes
import app.concurrent.AppContextHolder

object ResUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContextHolder.getString(id)
}
