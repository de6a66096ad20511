package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

/** Drops repeated equal values (a StateFlow already does). */
fun <T> Flow<T>.ensureSafeFlow(): Flow<T> = if (this is StateFlow<*>) this else distinctUntilChanged()

