/*
 * Draws a divider between RecyclerView items along either axis, taking the direction, drawable and
 * thickness from a ThemeBackground's mode, background and cornerRadius. getItemOffsets reserves
 * dividerSize pixels after every item but the last, and onDraw paints the drawable into that gap
 * for each visible child. Both methods must therefore agree on which item counts as last. The
 * bounds for each child are computed into one shared Rect.
 */
package subscribe.sub

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subscribe.ui.ThemeBackground
import kotlin.math.roundToInt

class ItemDividerDecoration(setting: ThemeBackground) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmField
        val DIVIDER_ATTRS = intArrayOf(android.R.attr.listDivider)
    }
    val bounds = Rect()
    val orientation = setting.mode
    val divider = setting.background
    val dividerSize = setting.cornerRadius

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager nothing is laid out, so nothing is drawn.
        if (parent.layoutManager == null) return

        if (orientation == LinearLayoutManager.VERTICAL) {
            c.save()
            var left: Int
            var right: Int

            // When the list clips to padding, dividers span only the padded width and the canvas
            // is clipped so none spill into the padding; otherwise they run edge to edge.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = 0
                right = parent.width
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                // 不绘制最后一个 item 的分隔线
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding the translation keeps the divider with a child that is moving during an
                // item animation. For example, a bounds.bottom of 200 and a dividerSize of 2 draw
                // over 198..200, which is the gap getItemOffsets reserved.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
            // Restoring the canvas removes the clip, so later drawing on it is unaffected.
            c.restore()
        } else {
            // horizontal
            c.save()
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // This mirrors the vertical case on the x axis: the divider fills the last
                // dividerSize pixels at the right of each decorated child.
                val right = bounds.right + child.translationX.roundToInt()
                val left = right - dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
            c.restore()
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        if (orientation == LinearLayoutManager.VERTICAL) {
            parent.getChildAdapterPosition(view)
            // A view with no adapter position (-1) counts as last only when the adapter is empty,
            // because itemCount - 1 is then also -1.
            if (position != itemCount - 1) {
                // 不是最后一个 item，添加底部偏移量
                outRect.set(0, 0, 0, dividerSize)
            } else {
                // 最后一个 item，不添加偏移量
                outRect.set(0, 0, 0, 0)
            }
        } else {
            // 对于水平布局，检查最后一个位置
            if (position != itemCount - 1) {
                // 不是最后一个 item，添加右边距
                outRect.set(0, 0, dividerSize, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }
}
