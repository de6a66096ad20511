package app.util

import androidx.annotation.StringRes
import app.concurrent.AppContextHolder

/** A string of the app's resources, read through [AppContextHolder]. */
fun getString(@StringRes id: Int): String = AppContextHolder.getString(id)
