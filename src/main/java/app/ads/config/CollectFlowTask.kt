/*
 * Runs a countdown flow that passes each number to onCollect. transform runs with the scope before
 * the first emission, and initialValue runs when the flow ends, even on cancellation. The empty
 * catch swallows upstream errors.
 */
package app.ads.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class CollectFlowTask(
    private val scope: CoroutineScope,
    private val limit: Int,
    private val transform: (CoroutineScope) -> Unit,
    private val initialValue: () -> Unit,
    private val onCollect: (Int) -> Unit
) {
    suspend fun run() {
        flow {
            // With limit 3 this emits 3, 2, 1, 0, one second apart; a negative limit emits
            // nothing.
            for (i in limit downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onStart {
            transform(scope)
        }.onCompletion {
            initialValue()
        }.catch {
        }.collect { onCollect(it) }
    }
}
