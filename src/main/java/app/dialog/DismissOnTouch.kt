/*
 * A click handler for a NetErrorDialog that only dismisses it.
 */
package app.dialog

import android.view.View

class DismissOnTouch(private val dialog: NetErrorDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
