package service

import android.app.Service

/**
 * Service classes the app starts for its base work and for the gesture (float ball) work.
 */
object ServiceConfig {
    var baseServiceCls: Class<out Service>? = null
    var gestureServiceCls: Class<out Service>? = null
}
