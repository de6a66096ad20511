package common

import java.util.logging.Logger

/** The app's shared logger. */
object LogUtils {
    private val logger: Logger by lazy { Logger.getLogger("translator") }

    @JvmStatic
    fun getLogger(): Logger = logger
}
