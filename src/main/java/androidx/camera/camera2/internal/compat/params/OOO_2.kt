package androidx.camera.camera2.internal.compat.params

import android.os.Build
import android.view.WindowManager

/**
 * Window helper of the full-screen pages.
 */
object OOO_2 {
    /**
     * Lets the window draw into the display cutout on the short edges (API 28+).
     */
    @JvmStatic
    fun OO(layoutParams: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
