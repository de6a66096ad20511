package app.subscribe.ui

/**
 * Short names for [AppLogger], as the subscription helpers call it.
 */
object Logger {
    fun d(tag: String, msg: String) = AppLogger.log(tag, msg)

    fun log(tag: String, msg: String) = AppLogger.log(tag, msg)

    fun debug(tag: String, msg: String) = AppLogger.log(tag, msg)

    fun i(tag: String, msg: String) = AppLogger.info(tag, msg)

    fun info(tag: String, msg: String) = AppLogger.info(tag, msg)
}
