package app.click

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Vertical list manager whose scrolling can be switched off (scrollEnabled). */
class ScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    var scrollEnabled = true

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
