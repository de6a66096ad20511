package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowReader {
    /** The first value of flow (kotlinx first). */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}
