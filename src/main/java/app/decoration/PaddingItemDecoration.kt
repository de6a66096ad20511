package app.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty space around list rows, in dp: before the first row, after the last, between rows, as
 * the flags say. Configure, then build() and attachTo the list.
 */
class PaddingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density

    var mPaddingFirst = false
    var mPaddingLast = false
    var mPaddingBetween = false

    /** Space in px, from [setPaddingTotal]. */
    private var paddingPx = 0

    /** Sets the space in dp, e.g. 10 gives 10dp. */
    fun setPaddingTotal(dp: Int) {
        paddingPx = (dp * density + 0.5f).toInt()
    }

    fun build(): PaddingItemDecoration = this

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        // Between rows, the space goes above every row but the first.
        outRect.top = if (position == 0) (if (mPaddingFirst) paddingPx else 0)
        else (if (mPaddingBetween) paddingPx else 0)
        outRect.bottom = if (position == last && mPaddingLast) paddingPx else 0
    }
}
