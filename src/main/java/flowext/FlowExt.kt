package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

/** Drops repeated equal values (a StateFlow already does). */
fun <T> Flow<T>.ensureSafeFlow(): Flow<T> = if (this is StateFlow<*>) this else distinctUntilChanged()

/** Buffers up to capacity values between producer and collector. */
fun <T> Flow<T>.withBuffer(capacity: Int): Flow<T> = buffer(capacity)

object FlowOperators {
    @JvmStatic
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow.ensureSafeFlow()
}
