package app.dialog

/**
 * The first-start privacy dialog's contract (shown by dialog.DialogHelper).
 */
object PrivacyDialog {
    /**
     * The user's answer to the privacy policy.
     */
    interface PrivacyListener {
        fun onAgree()
        fun onDisagree()
    }
}
