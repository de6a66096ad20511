/*
 * Adapts a lambda to a LiveData Observer and passes each value through unchanged.
 */
package translator.ui.actions

import androidx.lifecycle.Observer

class LiveDataObserverAdapter(
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
