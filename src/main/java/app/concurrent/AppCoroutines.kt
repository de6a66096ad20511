package app.concurrent

import kotlin.coroutines.CoroutineContext

/** The app-wide scope and its error-swallowing context, shared with [CoroutineErrors]. */
object AppCoroutines {
    val scope get() = CoroutineErrors.scope

    val context: CoroutineContext get() = CoroutineErrors.exceptionHandlerElement
}
