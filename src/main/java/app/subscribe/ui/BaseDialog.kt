package app.subscribe.ui

import android.app.Dialog
import android.content.Context

/**
 * Base of the subscribe module's dialogs, built with the given theme.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
