package app.fenmetec

/**
 * Whether the float ball's menu was closed: false while a menu is being shown, true once a menu
 * click has detached it.
 */
object FloatMenuState {
    @JvmStatic
    var menuDismissed = true
}
