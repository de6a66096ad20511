/*
 * Counts started activities and remembers the last resumed one. It forwards each lifecycle step by
 * name to AppLifecycleRegistry.tracker when a tracker is set. startedCount goes up in
 * onActivityStarted and down in onActivityStopped. topActivity is a weak reference, so it does not
 * keep an activity alive.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the top activity and the count of started ones, and reports each step to the tracker.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        var instance: ActivityCallbacks? = null
    }

    var topActivity: WeakReference<Activity>? = null
    var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLifecycleRegistry.tracker?.onActivityEvent(activity, "created")
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        AppLifecycleRegistry.tracker?.onActivityEvent(activity, "started")
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
        AppLifecycleRegistry.tracker?.onActivityEvent(activity, "resumed")
    }

    override fun onActivityPaused(activity: Activity) {
        AppLifecycleRegistry.tracker?.onActivityEvent(activity, "paused")
    }

    override fun onActivityStopped(activity: Activity) {
        // The check keeps the count at 0 if a stop arrives without a matching start.
        if (startedCount > 0) startedCount--
        AppLifecycleRegistry.tracker?.onActivityEvent(activity, "stopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the one held; destroying a background
        // activity leaves the top one in place.
        if (topActivity?.get() === activity) topActivity = null
        AppLifecycleRegistry.tracker?.onActivityEvent(activity, "destroyed")
    }
}
