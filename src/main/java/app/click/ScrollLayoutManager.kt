package app.click

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout whose scrolling can be turned off (the list then scrolls with its parent).
 */
class ScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    var scrollEnabled = true

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
