package app.toast

import android.content.Context

/** The toast helper under the name some callers import; the work is [app.util.ToastUtil]'s. */
object ToastUtil {
    @JvmStatic
    fun show(context: Context, text: CharSequence?) = app.util.ToastUtil.show(context, text)
}
