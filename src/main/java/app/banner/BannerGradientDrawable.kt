package app.banner

import android.graphics.drawable.GradientDrawable

/** Rounded, solid background of one indicator dot; its colour changes as pages scroll. */
class BannerGradientDrawable(color: Int, radius: Float) : GradientDrawable() {
    init {
        shape = RECTANGLE
        cornerRadius = radius
        setColor(color)
    }
}
