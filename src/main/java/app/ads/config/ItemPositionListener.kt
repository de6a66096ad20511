package app.ads.config

/**
 * Told the new keyboard height (in px, 0 when hidden) by AdDebugLog.addKeyboardListener.
 */
interface ItemPositionListener {
    fun onPositionChanged(position: Int)
}
