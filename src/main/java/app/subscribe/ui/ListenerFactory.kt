/*
 * Creates a new ListenerHolder on every invocation. One shared factory is exposed to Java as a
 * static INSTANCE field.
 */
package app.subscribe.ui

import listener.ListenerHolder

class ListenerFactory : Function0<ListenerHolder> {
    override fun invoke(): ListenerHolder {
        return ListenerHolder()
    }

    companion object {
        @JvmField
        val INSTANCE = ListenerFactory()
    }

}
