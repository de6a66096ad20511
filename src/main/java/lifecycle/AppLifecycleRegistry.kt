package lifecycle

import android.app.Application
import tracker.DefaultTracker

/**
 * Process-wide lifecycle state, filled once by AppApplication.initSdks().
 */
object AppLifecycleRegistry {
    var application: Application? = null
    var config: AppLifecycleHolder? = null
    var tracker: DefaultTracker? = null
}
