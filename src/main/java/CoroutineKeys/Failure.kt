package CoroutineKeys

/**
 * Final state of a coroutine that ended with [exception]; [handled] tells whether the exception
 * was already dealt with.
 */
class Failure(val handled: Boolean, val exception: Throwable)
