/*
 * On each scroll change, hides the activity's custom view and fades in the bottom divider in step
 * with the vertical scroll offset.
 */
package app.input

import android.view.View
import app.concurrent.DensityUtils
import app.setting.SettingActivity

class TitleScrollListener(private val activity: SettingActivity) :
    View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        val customView = activity.binding?.customView
        customView?.hide()
        customView?.showing = false

        val scrollDist = scrollY
        // Ratio of scrollY to 173 dp in pixels; scrolling half that distance gives alpha 0.5, and
        // the value is capped at 1 just below.
        val mScrollDistances = scrollDist.toFloat() / DensityUtils.dp2px(173f)
        val alphaValue = if (mScrollDistances >= 1f) 1f else mScrollDistances
        activity.binding?.dividerBottom?.setAlpha(alphaValue)
    }
}
