/*
 * Returns a new MainThread on every invocation, as a function object.
 */
package ads

object ListenerFactory : () -> MainThread {
    override fun invoke(): MainThread {
        return MainThread()
    }
}
