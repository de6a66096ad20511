package utils

import android.content.Context
import android.view.View
import app.concurrent.AppContextHolder
import app.concurrent.ViewUtils

/** Throttled click on this view; see [ViewUtils.setOnClick]. */
fun <T : View> T?.onClick(action: (T) -> Unit) = ViewUtils.setOnClick(this, action)

/** The application context (see [AppContextHolder]). */
val appContext: Context get() = AppContextHolder.context
