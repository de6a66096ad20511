/*
 * Every show variant funnels into show(CharSequence?). It builds one short toast on
 * AppContextHolder's context and runs it at once on the main thread, or posts it to the main
 * looper from any other thread. The id overloads first resolve the string through
 * AppContextHolder.
 */
package app.concurrent

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts on the application context; callable from any thread (shown on the main looper). */
object ToastUtils2 {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(text: CharSequence?) {
        // Null or empty text shows nothing, and that includes a resource string that resolves to
        // empty.
        if (text.isNullOrEmpty()) return
        val action = Runnable { Toast.makeText(AppContextHolder.context, text, Toast.LENGTH_SHORT).show() }
        // Checking the looper first shows the toast at once on the main thread instead of queueing
        // it behind pending messages.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    @JvmStatic
    fun show(@StringRes id: Int) = show(AppContextHolder.getString(id))

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showRes(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showResource(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showMessage(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showError(text: CharSequence?) = show(text)
}
