package app.concurrent

import androidx.annotation.StringRes

/** Toasts by text or string id; shown through [ToastUtils2]. */
object ToastUtils {

    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun show(@StringRes id: Int) = ToastUtils2.show(id)

    @JvmStatic
    fun showToast(@StringRes id: Int) = ToastUtils2.show(id)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.show(text)
}
