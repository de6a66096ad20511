/*
 * Wraps a no-argument lambda and forwards each invocation to it unchanged.
 */
package app.translator

class InvokeAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
