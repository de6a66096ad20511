/*
 * Adapts a plain function to a lifecycle Observer, so each emitted value is handed unchanged to
 * the callback.
 */
package app.language

import androidx.lifecycle.Observer

class FunctionObserver(
    private val kind: Int,
    private val callback: (value: Any?) -> Unit
) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
