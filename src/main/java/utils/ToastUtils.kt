/*
 * Shows toasts by forwarding a string id or text to ToastUtils2, static for Java callers.
 */
package utils

import androidx.annotation.StringRes
import app.concurrent.ToastUtils2

object ToastUtils {
    @JvmStatic
    fun show(@StringRes id: Int) = ToastUtils2.show(id)

    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)
}
