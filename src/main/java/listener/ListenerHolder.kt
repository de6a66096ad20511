package listener

/**
 * A fresh holder for one screen's listeners, handed out by app.subscribe.ui.ListenerFactory.
 */
class ListenerHolder
