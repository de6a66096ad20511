/*
 * Resizes and recolors banner indicator dots while the pager scrolls. As the scroll offset runs
 * from 0 to 1, the current dot shrinks from its enlarged selected width back to the base size, and
 * the next dot grows by the same amount. When the selected and normal colors differ, the two dots'
 * colors are blended between them. All size, color, dot and pager state lives on the shared
 * BannerIndicator, which this listener reads and changes.
 */
package com.lib.banner.indictor

import app.banner.BannerGradientDrawable
import app.banner.IndicatorPageListener

class DotsPageListener internal constructor(private val indicator: BannerIndicator) : IndicatorPageListener() {
    override fun onPageScrolled(position: Int, positionOffset: Float, nextPosition: Int) {
        val view = indicator.dots[position]
        // Width shrinks linearly with the offset: with dotsSize 10 and selectedScale 2, an offset
        // of 0 gives 20, 0.5 gives 15 and 1 gives 10.
        val newWidth =
            ((1 - positionOffset) * ((indicator.selectedScale - 1) * indicator.dotsSize) + indicator.dotsSize).toInt()
        view.layoutParams.width = newWidth
        view.requestLayout()

        //animate next dot
        val inRange: Boolean = nextPosition in indicator.dots.indices
        // Only a valid next index is animated; otherwise only the current dot shrinks.
        if (inRange) {
            val newView = indicator.dots[nextPosition]
            val newWidthNext: Int =
                ((indicator.selectedScale - 1) * indicator.dotsSize * positionOffset + indicator.dotsSize).toInt()
            newView.layoutParams.width = newWidthNext
            newView.requestLayout()

            // Both casts throw ClassCastException unless the dot backgrounds are
            // BannerGradientDrawable.
            val drawable = view.background as BannerGradientDrawable
            val newDrawable = newView.background as BannerGradientDrawable

            //check colors
            if (indicator.selectedDotColor != indicator.dotsColor) {
                val newColor = indicator.argbEvaluator.evaluate(
                    positionOffset,
                    indicator.selectedDotColor,
                    indicator.dotsColor
                ) as Int
                val newColor2 = indicator.argbEvaluator.evaluate(
                    positionOffset,
                    indicator.dotsColor,
                    indicator.selectedDotColor
                ) as Int
                newDrawable.setColor(newColor2)
                // In loop mode, a position at or before the pager's current item keeps its dot
                // fully selected. The !! throws if pager is null.
                if (indicator.isLoop && position <= indicator.pager!!.currentItem) {
                    drawable.setColor(indicator.selectedDotColor)
                } else {
                    drawable.setColor(newColor)
                }
            }
        }
        indicator.invalidate()
    }

    /**
     * Sets the selected dot back to the base width, then lets the indicator update its selection
     * state.
     */
    override fun onPageSelected(position: Int) {
        val view = indicator.dots[position]
        view.layoutParams.width = indicator.dotsSize.toInt()
        view.requestLayout()
        indicator.updateSelected(position)
    }

    override fun getCount(): Int {
        return indicator.dots.size
    }
}
