package app.provider

import app.component.ViewVisibilityHelper

/**
 * Makes one object from the container (scope) it is registered in.
 */
interface ChannelProvider {
    fun provide(scope: ViewVisibilityHelper): Any?
}
