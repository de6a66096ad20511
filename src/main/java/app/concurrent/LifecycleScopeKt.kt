/*
 * Adds a launcher that reruns a holder's block each time the owner reaches a given lifecycle state
 * and passes non-null results to its callback only while the owner is resumed.
 */
package app.concurrent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun LifecycleCoroutineScope.launchRepeatOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    init: CallbackHolder<Any>.() -> Unit
) {
    val context = Dispatchers.Main
    // init configures the holder once, before launch, while block and callback are read again on
    // every repeat.
    val holder = CallbackHolder<Any>().apply(init)

    launch(LifecycleCleanup(owner, holder)) {
        owner.repeatOnLifecycle(state) {
            // The block runs on the main dispatcher; a missing block yields null, so the callback
            // is skipped.
            val result = withContext(context) {
                holder.block?.invoke()
            }

            // If state is STARTED, a result that finishes while the owner is only started is
            // dropped and not delivered later.
            if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (result != null) {
                    holder.callback?.invoke(result)
                }
            }
        }
    }
}
