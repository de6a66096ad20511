/*
 * Turns an optional no-argument callback into a Throwable handler; the throwable is ignored.
 */
package app.subscribe.ui

class ErrorCallbackLambda(val onError: (() -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onError?.invoke()
    }
}
