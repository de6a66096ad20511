package CoroutineKeys

import kotlinx.coroutines.CoroutineExceptionHandler

/** The context key of kotlinx [CoroutineExceptionHandler]. */
object CoroutineExceptionHandlerKey {
    @JvmField
    val CoroutineExceptionHandlerKeyObject: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key
}
