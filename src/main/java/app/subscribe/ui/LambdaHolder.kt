/*
 * A mutable holder for three optional function slots: a suspend block run on a CoroutineScope, a
 * one-argument block and a Throwable callback.
 */
package app.subscribe.ui

import kotlinx.coroutines.CoroutineScope

class LambdaHolder {
    var suspendBlock: (suspend CoroutineScope.() -> Any?)? = null
    var block: ((Any?) -> Any?)? = null
    var callback: ((Throwable) -> Any?)? = null
}
