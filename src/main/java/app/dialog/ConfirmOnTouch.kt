/*
 * A click handler that runs the dialog's retry callback, if one is set, and then dismisses it.
 */
package app.dialog

import android.view.View

class ConfirmOnTouch(private val dialog: NetErrorDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.retryCallback?.invoke()
        dialog.dismiss()
    }
}
