package app.subscribe.ui

/**
 * Settings of subscribe.sub.ItemDividerDecoration, taken from a [ThemeBackground]: its mode is the
 * orientation, its background the divider drawable and its corner radius the divider size in px.
 */
class DividerConfig(theme: ThemeBackground) {
    val orientation: Int = theme.mode
    val drawable = theme.background
    val size: Int = theme.cornerRadius
}
