/*
 * Builds a decoration that leaves size px of empty space under every item except the last, and
 * draws nothing. size converts dp by truncation, e.g. 5dp at density 2.75 gives 13.75, so 13px,
 * and build captures the value at that moment.
 */
package app.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration

/**
 * Builds the spacing between list items, [size] dp, left after every item but the last.
 */
class SpaceDividerBuilder(private val context: Context) {
    var asSpace = false
    private var sizePx = 0

    fun size(sizeDp: Int): SpaceDividerBuilder {
        sizePx = (sizeDp * context.resources.displayMetrics.density).toInt()
        return this
    }

    fun build(): BaseDividerItemDecoration = SpaceDecoration(sizePx)

    private class SpaceDecoration(private val size: Int) : BaseDividerItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // A detached view (NO_POSITION, -1) and the last item fall outside the range and get
            // no space.
            outRect.set(0, 0, 0, if (position in 0 until count - 1) size else 0)
        }
    }
}
