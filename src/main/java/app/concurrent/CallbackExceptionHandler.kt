package app.concurrent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Coroutine exception handler that hands the failure to the holder's onError. */
open class CallbackExceptionHandler(private val holder: CallbackHolder<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        holder.onError?.invoke(exception)
    }
}
