package app.body

import android.app.Dialog
import android.content.Context

/**
 * Dialog whose button (ClickRouter kind 1) runs callback and then dismisses it.
 */
class BodyHandler(context: Context) : Dialog(context) {
    var callback: (() -> Unit)? = null
}
