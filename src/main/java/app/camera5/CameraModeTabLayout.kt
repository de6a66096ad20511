/*
 * Builds a row of text tabs in setTabs and colours them by their position against currentIndex.
 * Every setter that affects colour repaints the row at once. Taps reach select, which does nothing
 * for the current tab or while the intercept listener returns true.
 */
package app.camera5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * 取景页底部的模式标签：一行文字，选中的一项用选中色。点选会先问 [OnScrollInterceptListener]
 * 是否拦截，再切换并通知 [OnSelectedChangedListener]。
 */
class CameraModeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnSelectedChangedListener {
        fun onSelectedChanged(index: Int)
    }

    interface OnScrollInterceptListener {
        /** true 时本次切换被拦下 */
        fun intercept(): Boolean
    }

    private var currentIndex = 0
    private var normalTextColor = 0xFFB3B3B3.toInt()
    private var selectedTextColor = 0xFFFFFFFF.toInt()
    private var selectedChangedListener: OnSelectedChangedListener? = null
    private var scrollInterceptListener: OnScrollInterceptListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * There is no range check: an index outside the tabs leaves every tab in the normal colour,
     * and no listener is told.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        updateColors()
    }

    fun getCurrentIndex(): Int = currentIndex

    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        updateColors()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        updateColors()
    }

    fun setOnSelectedChangedListener(listener: OnSelectedChangedListener?) {
        selectedChangedListener = listener
    }

    fun setOnScrollInterceptListener(listener: OnScrollInterceptListener?) {
        scrollInterceptListener = listener
    }

    /**
     * Old tab views are removed first, so calling setTabs again rebuilds the row. Each click
     * lambda keeps its own position as the tab index.
     */
    fun setTabs(tabs: List<TextProvider>) {
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val textView = AppCompatTextView(context)
            textView.text = tab.text
            // These padding values are raw pixels, not dp.
            textView.setPadding(24, 12, 24, 12)
            textView.setOnClickListener { select(index) }
            addView(textView)
        }
        updateColors()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While intercepting, taps on the tabs do not reach them.
        return scrollInterceptListener?.intercept() == true || super.onInterceptTouchEvent(ev)
    }

    private fun select(index: Int) {
        if (index == currentIndex) return
        if (scrollInterceptListener?.intercept() == true) return
        // The index is stored before the listener runs, so getCurrentIndex already returns the new
        // tab inside onSelectedChanged.
        currentIndex = index
        updateColors()
        selectedChangedListener?.onSelectedChanged(index)
    }

    private fun updateColors() {
        // Children that are not AppCompatTextView are skipped, but their position still counts
        // against currentIndex.
        for (i in 0 until childCount) {
            (getChildAt(i) as? AppCompatTextView)?.setTextColor(
                if (i == currentIndex) selectedTextColor else normalTextColor
            )
        }
    }
}
