/*
 * Shares one cached thread pool for background work and a Handler that posts to the main looper.
 */
package ads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object MainThreadHolder {
    val executor: Executor = Executors.newCachedThreadPool()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
