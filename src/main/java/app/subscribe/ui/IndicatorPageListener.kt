/*
 * Animates a banner's dot indicator during page scrolls, moving width and color from the dot being
 * left to its successor in proportion to the scroll offset. onPageScrolled remembers the previous
 * position and successor, so a later call can use refreshDot to reset dots skipped by fast or
 * backward scrolls; positions wrap from the last dot to the first.
 */
package app.subscribe.ui

import com.lib.banner.indictor.BannerIndicator
import app.banner.BannerGradientDrawable

class IndicatorPageListener(val indicator: BannerIndicator) {
    /**
     * Both stay -1 until a call with a non-negative position, so the first such call skips the
     * reset pass.
     */
    var lastPosition = -1
    var nextPosition = -1

    fun refreshDot(index: Int) {
        indicator.dots[index].layoutParams.width = indicator.dotsSize.toInt()
        indicator.dots[index].requestLayout()

        (indicator.dots[index].background as BannerGradientDrawable).setColor(indicator.dotsColor)
    }

    fun onPageScrolled(
        currentPosition: Int,
        offset: Float
    ) {
        // keeps the last dot from reaching a full offset
        val fraction = if (currentPosition == indicator.dots.size - 1) {
            offset - 0.0001f
        } else {
            offset
        }
        val dotSize = indicator.dots.size
        val nextPosition = if (0 == dotSize) {
            0
        } else {
            (currentPosition + 1) % dotSize
        }
        if (currentPosition < 0) {
            return
        }
        val currentView = indicator.dots[currentPosition]

        // With dotsSize 10, selectedScale 2 and fraction 0.25, the current dot gets width 17 and
        // the next gets 12 after truncation.
        currentView.layoutParams.width =
            (indicator.dotsSize + (1 - fraction) * (indicator.dotsSize * (indicator.selectedScale - 1))).toInt()
        currentView.requestLayout()
        if (nextPosition in 0 until dotSize) {
            val nextView = indicator.dots[nextPosition]
            nextView.layoutParams.width =
                (indicator.dotsSize + fraction * (indicator.dotsSize * (indicator.selectedScale - 1))).toInt()
            nextView.requestLayout()

            val currentDrawable = currentView.background as BannerGradientDrawable
            val nextDrawable = nextView.background as BannerGradientDrawable

            if (indicator.selectedDotColor != indicator.dotsColor) {
                val currentColor = indicator.argbEvaluator.evaluate(
                    fraction, indicator.selectedDotColor, indicator.dotsColor
                ) as Int
                val nextColor = indicator.argbEvaluator.evaluate(fraction, indicator.dotsColor, indicator.selectedDotColor) as Int

                nextDrawable.setColor(nextColor)
                if (indicator.pager == null) {
                    currentDrawable.setColor(currentColor)
                } else {
                    // With a pager attached, the current dot keeps the full selected color while
                    // its position is not past the pager's current item.
                    if (currentPosition <= indicator.pager!!.currentItem) {
                        currentDrawable.setColor(indicator.selectedDotColor)
                    } else {
                        currentDrawable.setColor(currentColor)
                    }
                }
            }
        }
        indicator.invalidate()
        if (lastPosition != -1) {
            if (currentPosition > lastPosition) {
                for (i in lastPosition until currentPosition) {
                    refreshDot(i)
                }
            }
            // When the successor moves back, a wrap to 0 resets every dot below the old successor;
            // otherwise the dots from the new successor+1 up to the old one are reset.
            if (nextPosition < this.nextPosition) {
                if (nextPosition == 0) {
                    for (i in 0 until this.nextPosition) {
                        refreshDot(i)
                    }
                } else {
                    refreshDot(this.nextPosition)
                    for (i in (nextPosition + 1)..(this.nextPosition)) {
                        refreshDot(i)
                    }
                }
            }
        }
        lastPosition = currentPosition
        this.nextPosition = nextPosition
    }
}
