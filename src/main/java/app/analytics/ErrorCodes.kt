package app.analytics

/**
 * Error messages sent with failure events.
 */
object ErrorCodes {
    /** The request did not reach the server or got no answer. */
    const val NET_ERROR = "net-err"
}
