package app.renewal

import android.app.Dialog
import android.content.Context

/**
 * Renewal dialog; its close button dismisses it through PayClickRouter (action 6).
 */
class CallbackDialog(context: Context) : Dialog(context)
