/*
 * Hands out CoroutineErrors.scope as the scope for app-wide coroutine work.
 */
package app.scope

import app.concurrent.CoroutineErrors
import kotlinx.coroutines.CoroutineScope

/** The app-wide coroutine scope. */
object AppScope {
    @JvmStatic
    fun get(): CoroutineScope = CoroutineErrors.scope
}
