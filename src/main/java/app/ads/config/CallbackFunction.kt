package app.ads.config

/**
 * A step to run when something has finished (for example AnimatorEndCallback at animation end).
 */
fun interface CallbackFunction {
    fun invoke()
}
