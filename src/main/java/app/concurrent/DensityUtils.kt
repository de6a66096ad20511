/*
 * Converts dp to whole pixels and reads the screen and status bar heights. Every method except the
 * Activity overload reads Resources.getSystem(), so it reports the whole display rather than a
 * window's configuration. The aliases only delegate.
 */
package app.concurrent

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to px and screen sizes, from the system display metrics. */
object DensityUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5
     * = 5px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight()

    /** Height of the activity's display area (without the system bars the window excludes). */
    @JvmStatic
    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int = getStatusBarHeight(Resources.getSystem())

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int =
        getStatusBarHeight(context?.resources ?: Resources.getSystem())

    private fun getStatusBarHeight(res: Resources): Int {
        // getIdentifier returns 0 when the platform has no such dimen, so the height then falls
        // back to 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
