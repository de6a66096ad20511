/*
 * Holds the background drawable, corner radius and mode for a themed item. The background is read
 * from the theme's divider attributes, with plain white as the fallback.
 */
package app.subscribe.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import ads.AdDebugLog
import com.base.subscribe.SubInitManager
import subscribe.sub.ItemDividerDecoration

class ThemeBackground(context: Context) {

    var background: Drawable
    var cornerRadius: Int = 0
    var mode: Int = 1

    init {
        // The radius is 1 dp, converted to pixels by AdDebugLog.dpToPxApp.
        cornerRadius = AdDebugLog.dpToPxApp(1)
        // Only index 0 of DIVIDER_ATTRS is read, resolved against the supplied context's theme.
        val array = context.obtainStyledAttributes(ItemDividerDecoration.DIVIDER_ATTRS)
        // When the theme gives no drawable, the white is resolved through the application context,
        // not the given one.
        background = array.getDrawable(0) ?: ColorDrawable(
            SubInitManager.appContext.getColor(
                android.R.color.white
            )
        )
        // The TypedArray must be recycled after reading; it is not touched again.
        array.recycle()
    }

}
