package lifecycle

import android.app.Application

/**
 * Config of the lifecycle registry: the application whose activities are watched.
 */
class AppLifecycleHolder {
    var application: Application? = null
}
