package app.widget

import android.app.Dialog
import android.content.Context

/** Plain dialog whose button closes it (PayClickRouter action 4 dismisses it). */
class SimpleDialog(context: Context) : Dialog(context)
