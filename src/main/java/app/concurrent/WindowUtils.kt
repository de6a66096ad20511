package app.concurrent

import android.view.Window

/** Same window setup as [WindowHelper], under the names some screens use. */
object WindowUtils {

    @JvmStatic
    fun configure(window: Window, lightStatusBar: Boolean) = WindowHelper.setEdgeToEdge(window, lightStatusBar)

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) = WindowHelper.setLightStatusBar(window, light)
}
