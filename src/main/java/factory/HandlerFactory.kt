package factory

/**
 * Makes the handler that serves one login request.
 */
interface HandlerFactory {
    fun createHandler(p: HandlerParams): Any
}
