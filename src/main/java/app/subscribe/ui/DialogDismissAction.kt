/*
 * Handles a click on a NetErrorDialog by running its retry callback, if set, and then dismissing
 * the dialog.
 */
package app.subscribe.ui

import android.view.View
import dialogs.NetErrorDialog

class DialogDismissAction(val dialog: NetErrorDialog) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        val function = dialog.retryCallback
        function?.invoke()
        dialog.dismiss()
    }


}
