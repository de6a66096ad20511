/*
 * Handles a tap on one indicator dot by moving the indicator's pager to that dot's position, if
 * dot clicks are enabled and the position exists.
 */
package app.banner

import android.view.View
import com.lib.banner.indictor.BannerIndicator

class BannerDotClickListener(
    private val indicator: BannerIndicator,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!indicator.dotsClickable) return
        // A missing pager counts as zero pages, so the position check fails and the `!!` below
        // only runs when the pager is non-null.
        val count = indicator.pager?.count ?: 0
        if (position >= count) return
        indicator.pager!!.setCurrentItem(position)
    }
}
