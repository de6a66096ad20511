/*
 * Reserves and paints a gap of size px after every item except the last in a RecyclerView. The gap
 * goes under each item in a vertical list and to its right in a horizontal one. getItemOffsets
 * makes room for the gap and onDraw paints into that same room, so both use the same last-item and
 * orientation checks. The drawable is the Builder's drawable or, when none is set, a ColorDrawable
 * of its color, which is transparent by default.
 */
package com.media.picker.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider of the picker's linear lists: size px of drawable between items (below each in a
 * vertical list, right of each in a horizontal one), none after the last.
 */
class LinearLayoutDivider(builder: Builder) : RecyclerView.ItemDecoration() {

    /** Settings of the divider; size in px, 1 by default. */
    class Builder(val context: Context) {
        var color: Int = Color.TRANSPARENT
        var drawable: Drawable? = null
        var size: Int = 1
    }

    private val drawable: Drawable = builder.drawable ?: ColorDrawable(builder.color)
    private val size = builder.size

    /**
     * Any layout manager that is not a horizontal LinearLayoutManager, and a missing one, counts
     * as vertical.
     */
    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a gap and position 4 gets none; a view with no
        // adapter position (NO_POSITION) gets no gap either.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val vertical = isVertical(parent)
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            if (vertical) {
                // Fills the gap below the child, from its bottom edge to bottom + size.
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            } else {
                drawable.setBounds(child.right, child.top, child.right + size, child.bottom)
            }
            // The same drawable is reused for every child, with its bounds reset each time.
            drawable.draw(c)
        }
    }
}
