package app.privacy

import android.app.Dialog
import android.content.Context

/**
 * Privacy notice dialog whose buttons are routed through ActionClickListener (style 6: runs
 * [onDismiss], then closes) and ConfirmClickListener (style 3: just closes).
 */
class PrivacyDialog(context: Context) : Dialog(context) {
    var onDismiss: (() -> Unit)? = null
}
