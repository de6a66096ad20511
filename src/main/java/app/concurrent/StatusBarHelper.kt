package app.concurrent

import android.view.Window

object StatusBarHelper {
    /** true: dark status bar icons; false: light icons. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) = WindowHelper.setLightStatusBar(window, light)
}
