package app.ui

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Lays [activity] out edge to edge under a transparent status bar with dark icons; the screen's
 * own insets listener then sizes its status bar spacer.
 */
class ActivityHelper(activity: Activity) {
    init {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
