package app.ralrovio.ui

/** The same status bar insets listener under the name the translate result screen uses. */
typealias InsetsListener = WindowInsetsListener
