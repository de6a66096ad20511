package app.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /** A short toast; empty text shows nothing. */
    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, text, Toast.LENGTH_SHORT).show()
    }
}
