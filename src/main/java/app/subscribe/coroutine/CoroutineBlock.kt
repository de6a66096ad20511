package app.subscribe.coroutine

import app.subscribe.ui.LambdaHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Body launched for a [LambdaHolder]: runs its suspend block in [context], then hands the result to
 * its block. An empty slot is skipped; a failure reaches the holder's callback via the launch's
 * error handler.
 */
class CoroutineBlock(
    private val context: CoroutineContext,
    private val holder: LambdaHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(context) { holder.suspendBlock?.invoke(this) }
        holder.block?.invoke(result)
    }
}
