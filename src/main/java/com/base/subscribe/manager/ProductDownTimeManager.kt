package com.base.subscribe.manager

import app.subscribe.ui.ProductCountDownTimeStore

/**
 * When each time-limited offer was first shown, by its timer tag (see PaySdkManager.getTimerTag).
 * An offer is listed for its SkuExternal.interval hours from that start.
 */
object ProductDownTimeManager {
    private fun prefs() = (ProductCountDownTimeStore.instance.value as ProductCountDownTimeStore).preferences

    fun saveStartTime(tag: String, time: Long) {
        prefs().edit().putLong(tag, time).apply()
    }

    /** Forgets the start of [tag]; it starts again the next time it is shown. */
    fun resetStartTime(tag: String) {
        prefs().edit().putLong(tag, -1L).apply()
    }

    /** The stored start of [tag], or -1 when none is stored. */
    fun getStartTime(tag: String): Long = prefs().getLong(tag, -1L)

    /** Whether the offer [tag] has run out: its [intervalHours] since the start have passed. */
    fun isTimeEnd(tag: String, intervalHours: Long): Boolean {
        val start = getStartTime(tag)
        if (start == -1L) return false
        return start + intervalHours * 3600_000L < System.currentTimeMillis()
    }
}
