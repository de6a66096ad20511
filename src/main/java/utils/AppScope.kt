package utils

import app.concurrent.CoroutineErrors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The app-wide scope, with a handler that drops uncaught failures. */
object AppScope {
    val scope: CoroutineScope get() = CoroutineErrors.scope

    val exceptionContext: CoroutineContext get() = CoroutineErrors.exceptionHandlerElement
}
