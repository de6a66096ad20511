/*
 * Builds an item decoration that reserves a strip of sizePx below every item except the last. When
 * a drawable provider is set, it paints that position's drawable into the strip, inset by the
 * list's horizontal padding. Call setSize before build, because build copies the current size and
 * provider.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drawable.FixedDrawableProvider
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration

/**
 * Builds a horizontal divider drawn under each item except the last, [size] dp thick, from
 * [drawableProvider].
 */
class DividerConfig(private val context: Context) {
    private var sizePx = 0
    var drawableProvider: FixedDrawableProvider? = null

    fun setSize(sizeDp: Int) {
        // Truncates dp × density and clamps the result to at least 1px: 1dp at density 0.75 gives
        // 0, which is raised to 1.
        sizePx = Math.max(1, (sizeDp * context.resources.displayMetrics.density).toInt())
    }

    fun build(): BaseDividerItemDecoration = LineDecoration(sizePx, drawableProvider)

    private class LineDecoration(
        private val size: Int,
        private val provider: FixedDrawableProvider?
    ) : BaseDividerItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // The range leaves out the last position and NO_POSITION (-1); with zero or one item
            // it is empty, so no space is added.
            outRect.set(0, 0, 0, if (position in 0 until count - 1) size else 0)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Without a provider the space is still reserved, but nothing is drawn.
            val provider = provider ?: return
            val count = parent.adapter?.itemCount ?: 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // This uses the same rule as getItemOffsets, so a line is drawn only where space
                // was reserved.
                if (position < 0 || position >= count - 1) continue
                val drawable = provider.getDividerDrawable(position)
                drawable.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + size)
                drawable.draw(c)
            }
        }
    }
}
