package popup

/**
 * The member-notice popup shown before paying; one class, kept in app.subscribe.dialog.
 */
typealias ProductPopupDialog = app.subscribe.dialog.ProductPopupDialog
