package CoroutineKeys

import kotlin.coroutines.CoroutineContext

/**
 * Last stop of an uncaught coroutine exception no handler took: the current thread's uncaught
 * exception handler gets it, as kotlinx does.
 */
object CoroutineExceptionReporter {
    @JvmStatic
    fun report(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
