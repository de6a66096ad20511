package app.dialog

import android.app.Dialog
import android.content.Context

/**
 * Two-button choice dialog; the buttons' routers call [listener] and dismiss it.
 */
class ChoiceDialog(context: Context) : Dialog(context) {
    interface Listener {
        fun onConfirm()

        fun onCancel()
    }

    var listener: Listener? = null
}
