/*
 * Same pass-through adapter as FunctionObserver: each observed value goes straight to the
 * callback.
 */
package app.language

import androidx.lifecycle.Observer

class SecondFunctionObserver(private val kind: Int, private val callback: (value: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
