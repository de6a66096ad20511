/*
 * A coroutine exception handler that passes uncaught exceptions to a callback kept in a
 * LambdaHolder.
 */
package app.subscribe.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(
    holder: LambdaHolder,
    private val kind: Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    private val payload: Any = holder

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> (payload as ((Throwable) -> Unit)?)?.invoke(exception)
            else -> (payload as LambdaHolder).callback?.invoke(exception)
        }
    }
}
