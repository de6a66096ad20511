package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** flow without repeated equal values (a StateFlow already has none). */
fun <T> safeFlow(flow: Flow<T>): Flow<T> = if (flow is StateFlow<*>) flow else flow.distinctUntilChanged()
