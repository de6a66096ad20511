package app.renewal

import android.app.Dialog
import android.content.Context

/**
 * Renewal dialog; its close button dismisses it through PayClickRouter (action 6).
 */
/* dismissCallback runs just before the dialog closes (FormClickRouter action 4). */
class CallbackDialog(context: Context, val dismissCallback: (() -> Any)? = null) : Dialog(context)
