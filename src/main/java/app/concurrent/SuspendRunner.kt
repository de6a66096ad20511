/*
 * Coroutine launch block that runs a CallbackHolder's action through runInContext with the given
 * context, then hands a non-null result to onResult.
 */
package app.concurrent

import app.coroutines.TaskScope
import app.coroutines.runInContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SuspendRunner<T>(
    private val context: CoroutineContext,
    private val callback: CallbackHolder<T>,
) : suspend (CoroutineScope) -> Unit {
    /** As a launch block: runs [execute] in the launched scope. */
    override suspend fun invoke(scope: CoroutineScope) = scope.execute()

    suspend fun TaskScope.execute() {
        val holder = callback
        val result = runInContext({
            holder.action?.invoke()
        }, context)
        // A null result, including one from a missing action, skips onResult.
        if (result != null) holder.onResult?.invoke(result)
    }
}
