/*
 * String callback that ignores its argument, shared through one companion instance.
 */
package app.subscribe.ui

internal class NoOpStringLambda2 : (String) -> Unit {
    override fun invoke(p: String) {
    }

    companion object {
        val instance = NoOpStringLambda2()
    }
}
