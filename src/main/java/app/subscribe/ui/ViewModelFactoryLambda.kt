/*
 * Factory that returns a new NetworkMonitor on every call, shared through one companion instance.
 */
package app.subscribe.ui

internal class ViewModelFactoryLambda : () -> Any {
    override fun invoke(): NetworkMonitor {
        return NetworkMonitor()
    }

    companion object {
        val instance = ViewModelFactoryLambda()
    }
}
