package app.concurrent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies plain text to the system clipboard; null copies an empty string. */
object ClipboardHelper {

    @JvmStatic
    fun copy(context: Context, text: CharSequence?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copyText(context: Context, text: CharSequence?) = copy(context, text)
}
