package app.popup

/** The document screen's history-row popup: the same popup as [ActionCallbacks]. */
typealias RalroVioPopupWindow = ActionCallbacks
