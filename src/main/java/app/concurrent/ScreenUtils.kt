package app.concurrent

import android.content.res.Resources

/** Screen size and navigation bar height from the system resources. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getNavBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Vertical offset that keeps a floating view clear of the navigation bar. */
    @JvmStatic
    fun getNavBarOffset(): Int = getNavBarHeight()
}
