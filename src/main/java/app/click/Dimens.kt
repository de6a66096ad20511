package app.click

import android.content.res.Resources

/** dp to px with the system density, rounded. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
