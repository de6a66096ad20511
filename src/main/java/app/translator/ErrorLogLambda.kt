package app.translator

// Error handler that ignores the error
object ErrorLogLambda : Function1<Throwable, Unit?> {

    /**
     * Swallows the throwable; nothing is logged or rethrown to the caller.
     */
    override fun invoke(throwable: Throwable): Unit {}
}
