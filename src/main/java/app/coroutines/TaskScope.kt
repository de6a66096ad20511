package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

typealias TaskScope = CoroutineScope

/** Runs block in context and returns its result (kotlinx withContext). */
suspend fun <T> runInContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
    withContext(context, block)
