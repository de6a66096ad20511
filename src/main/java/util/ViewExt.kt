package util

import android.view.View
import app.concurrent.ViewUtils

/** Throttled click on this view; see [ViewUtils.setOnClick]. */
fun <T : View> T?.setOnClick(action: (T) -> Unit) = ViewUtils.setOnClick(this, action)
