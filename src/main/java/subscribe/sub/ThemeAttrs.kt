package subscribe.sub

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subscribe.ui.ThemedBackgroundHolder

/**
 * Spacing of a grid list: a gap of the holder's radius between columns and between rows, filled
 * with the holder's background.
 */
class ThemeAttrs internal constructor(setting: ThemedBackgroundHolder) : RecyclerView.ItemDecoration() {

    companion object {
        /** The theme attribute the gap background is read from. */
        @JvmField
        val backgroundAttrs = intArrayOf(android.R.attr.listDivider)
    }

    private val space = setting.radius
    private val background = setting.background
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // The gap is shared so every column keeps the same width.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.top = if (position >= spanCount) space else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Fill the decorated area left of and above the child.
            background.setBounds(bounds.left, bounds.top, child.left, bounds.bottom)
            background.draw(c)
            background.setBounds(bounds.left, bounds.top, bounds.right, child.top)
            background.draw(c)
        }
    }
}
