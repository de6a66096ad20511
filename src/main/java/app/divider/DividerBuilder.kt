package app.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration

/**
 * Builds blank spacing of [size] dp for a vertical list: always between items, and before the
 * first item, after the last one and on both sides when the matching flags are set.
 */
class DividerBuilder(private val context: Context) {
    var showFirstDivider = false
    var showLastDivider = false
    var showSideDividers = false
    private var sizePx = 0

    fun size(sizeDp: Int): DividerBuilder {
        sizePx = (sizeDp * context.resources.displayMetrics.density).toInt()
        return this
    }

    fun build(): BaseDividerItemDecoration =
        SpacingDecoration(sizePx, showFirstDivider, showLastDivider, showSideDividers)

    private class SpacingDecoration(
        private val size: Int,
        private val first: Boolean,
        private val last: Boolean,
        private val sides: Boolean
    ) : BaseDividerItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val count = parent.adapter?.itemCount ?: 0
            val top = if (position == 0 && first) size else 0
            val bottom = if (position < count - 1 || last) size else 0
            val side = if (sides) size else 0
            outRect.set(side, top, side, bottom)
        }
    }
}
