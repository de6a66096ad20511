/*
 * Reads a background drawable from the context's theme, falling back to a plain white
 * ColorDrawable when the attribute yields none. The radius starts at 1 dp converted to pixels.
 */
package app.subscribe.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import subscribe.sub.ThemeAttrs
import ads.AdDebugLog
import com.base.subscribe.SubInitManager

internal class ThemedBackgroundHolder(
    context: Context
) {
    var radius = AdDebugLog.dpToPxApp(1)
    val flags = 1
    var background: Drawable

    init {
        val array = context.obtainStyledAttributes(ThemeAttrs.backgroundAttrs)
        val drawable = array.getDrawable(0)
        background = drawable ?: ColorDrawable(SubInitManager.appContext.getColor(android.R.color.white))
        array.recycle()
    }
}
