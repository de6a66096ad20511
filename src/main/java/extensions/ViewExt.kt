package extensions

import android.view.View
import android.view.Window
import app.concurrent.ViewUtils
import app.concurrent.WindowHelper

/** Throttled click on this view; see [ViewUtils.setOnClick]. */
fun <T : View> T?.setClickAction(action: (T) -> Unit) = ViewUtils.setOnClick(this, action)

/** true: dark status bar icons; false: light icons. */
fun Window.setLightStatusBar(light: Boolean) = WindowHelper.setLightStatusBar(this, light)

/** Edge-to-edge layout with dark status bar icons. */
fun Window.setupWindow() = WindowHelper.setEdgeToEdge(this, true)
