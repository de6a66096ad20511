package app.drawable

import android.graphics.drawable.Drawable

/**
 * Gives the same divider drawable for every item.
 */
class FixedDrawableProvider(private val drawable: Drawable) {
    fun getDividerDrawable(position: Int): Drawable = drawable
}
