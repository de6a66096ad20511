package app.click

/**
 * Click routing of the project's shared handler objects; [Callback] marks an object such a route
 * can be handed to.
 */
object ClickHandler {
    interface Callback
}
