package app.concurrent

import android.view.View
import androidx.annotation.StringRes

/** Throttled click on this view; see [ViewUtils.setOnClick]. */
fun <T : View> T?.click(action: (T) -> Unit) = ViewUtils.setOnClick(this, action)

fun <T : View> T?.setOnClick(action: (T) -> Unit) = ViewUtils.setOnClick(this, action)

fun <T : View> T?.setOnSingleClickListener(action: (T) -> Unit) = ViewUtils.setOnClick(this, action)

/** A string of the app's resources, read through [AppContextHolder]. */
fun getString(@StringRes id: Int): String = AppContextHolder.getString(id)
