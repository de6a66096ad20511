package app.concurrent

object Preconditions {
    /** Returns obj, or throws NullPointerException with message when it is null. */
    @JvmStatic
    fun <T> checkNotNull(obj: T?, message: String): T = obj ?: throw NullPointerException(message)
}
