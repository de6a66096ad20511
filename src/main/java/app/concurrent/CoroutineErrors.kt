/*
 * Provides one shared coroutine scope and one shared exception handler element that callers can
 * add to a coroutine context.
 */
package app.concurrent

import app.coroutines.ScopeFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object CoroutineErrors {

    val scope = ScopeFactory.create()

    val exceptionHandlerElement = ExceptionHandlerElement()

    /**
     * Passing CoroutineExceptionHandler as the key means adding this element to a context replaces
     * any handler already stored under that key.
     */
    class ExceptionHandlerElement :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }

}
