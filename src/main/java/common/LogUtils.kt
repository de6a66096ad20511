/*
 * Hands out one lazily created java.util.logging logger named "translator".
 */
package common

import java.util.logging.Logger

/** The app's shared logger. */
object LogUtils {
    private val sharedLogger: Logger by lazy { Logger.getLogger("translator") }

    @JvmStatic
    fun getLogger(): Logger = sharedLogger
}
