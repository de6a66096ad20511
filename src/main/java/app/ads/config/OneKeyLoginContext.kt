package app.ads.config

import android.os.Handler
import android.os.Looper
import config.ConfigHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler of the one-key login request: the failure goes to the config's action on the
 * main thread.
 */
class OneKeyLoginContext(private val config: ConfigHolder) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Handler(Looper.getMainLooper()).post { config.action?.invoke(exception) }
    }
}
