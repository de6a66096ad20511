package common

/** A handler that maps its input to an output (identity for error handlers that only pass through). */
interface ExceptionHandler {
    fun apply(input: Any?): Any?
}
