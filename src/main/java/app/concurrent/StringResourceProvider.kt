package app.concurrent

import android.content.Context
import androidx.annotation.StringRes

/** App strings without a context at hand, plus plain-text sharing. */
object StringResourceProvider {

    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContextHolder.getString(id)

    @JvmStatic
    fun get(@StringRes id: Int): String = AppContextHolder.getString(id)

    @JvmStatic
    fun share(context: Context, text: CharSequence?) = AppContextHolder.share(context, text)
}
