package tracker

import android.app.Activity
import android.util.Log

/**
 * Tracker used when none was set: it only logs which activity reached which lifecycle step.
 */
open class DefaultTracker {
    open fun onActivityEvent(activity: Activity, event: String) {
        Log.d("DefaultTracker", "${activity.javaClass.simpleName} $event")
    }
}
