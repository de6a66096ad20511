package app.ads.config

import ads.AdDebugLog
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Installed by AdDebugLog.addKeyboardListener on the content view: on each layout pass the keyboard
 * height is measured again and, when it differs from the last one kept in [lastHeight], stored
 * and reported to [listener].
 */
class KeyboardLayoutListener(
    private val window: Window,
    private val lastHeight: IntArray,
    private val listener: ItemPositionListener?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = AdDebugLog.getKeyboardHeight(window)
        if (height != lastHeight[0]) {
            lastHeight[0] = height
            listener?.onPositionChanged(height)
        }
    }
}
