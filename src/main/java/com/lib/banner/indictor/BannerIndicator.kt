package com.lib.banner.indictor

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.banner.BannerDotClickListener
import app.banner.BannerGradientDrawable
import app.banner.IndicatorPageListener

/**
 * Row of dots under a banner: one per page, the selected one stretched to selectedScale times
 * dotsSize and drawn in selectedDotColor. The pager it follows feeds [pageListener].
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The pages the dots stand for. */
    interface Pager {
        val count: Int
        val currentItem: Int
        fun setCurrentItem(item: Int)
    }

    private val density = resources.displayMetrics.density

    val dots = ArrayList<View>()
    var dotsSize = 6 * density
    var dotsSpacing = 4 * density
    var selectedScale = 2.5f
    var dotsColor = Color.parseColor("#33000000")
    var selectedDotColor = Color.parseColor("#2782FF")
    var dotsClickable = true
    var isLoop = false
    val argbEvaluator = ArgbEvaluator()
    var pager: Pager? = null
        private set

    /** Feed this with the pager's scroll and select events. */
    val pageListener: IndicatorPageListener = DotsPageListener(this)

    init {
        orientation = HORIZONTAL
    }

    /** Follows pager: one dot per page, the current one selected. */
    fun attachTo(pager: Pager) {
        this.pager = pager
        refreshDots()
    }

    /** Rebuilds the dots for the pager's page count. */
    fun refreshDots() {
        removeAllViews()
        dots.clear()
        val count = pager?.count ?: 0
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(dotsSize.toInt(), dotsSize.toInt())
            params.marginStart = (dotsSpacing / 2).toInt()
            params.marginEnd = (dotsSpacing / 2).toInt()
            dot.layoutParams = params
            dot.background = BannerGradientDrawable(dotsColor, dotsSize / 2)
            dot.setOnClickListener(BannerDotClickListener(this, i))
            dots.add(dot)
            addView(dot)
        }
        if (count > 0) updateSelected(pager?.currentItem ?: 0)
    }

    /** Selected dot wide and in selectedDotColor, the others back to plain dots. */
    fun updateSelected(position: Int) {
        for ((i, dot) in dots.withIndex()) {
            val selected = i == position
            dot.layoutParams.width =
                if (selected) (dotsSize * selectedScale).toInt() else dotsSize.toInt()
            (dot.background as BannerGradientDrawable).setColor(if (selected) selectedDotColor else dotsColor)
            dot.requestLayout()
        }
        invalidate()
    }
}
