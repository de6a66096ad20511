package app.concurrent

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Window setup shared by the activities: edge-to-edge layout, light bars, full screen. */
object WindowHelper {

    /**
     * Lays the content out behind transparent system bars. lightStatusBar selects dark status bar
     * icons (for light backgrounds).
     */
    @JvmStatic
    fun setEdgeToEdge(window: Window, lightStatusBar: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setLightStatusBar(window, lightStatusBar)
    }

    @JvmStatic
    fun setup(window: Window, lightStatusBar: Boolean) = setEdgeToEdge(window, lightStatusBar)

    /** Hides (true) or shows (false) the system bars; hidden bars come back with a swipe. */
    @JvmStatic
    fun setFullScreen(window: Window, fullScreen: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    @JvmStatic
    fun setFullscreen(window: Window, fullScreen: Boolean) = setFullScreen(window, fullScreen)

    /** true: dark status bar icons; false: light icons. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
