package CoroutineKeys

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs block in context and returns its result (kotlinx withContext). */
suspend fun <T> runOnDispatcher(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
    withContext(context, block)
