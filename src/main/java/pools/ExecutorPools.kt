package pools

import android.content.Context
import android.util.Log

/**
 * Install registration with the promotion plan's ad platform (plan type 1), made once per process
 * after the subscription module starts. This build sends nothing; it keeps what was registered.
 */
class ExecutorPools private constructor() {

    @Volatile
    var registered = false
        private set

    /** Registers this install under [deviceId] and [channel]; later calls do nothing. */
    @Synchronized
    fun register(context: Context, deviceId: String, channel: String?) {
        if (registered) return
        registered = true
        Log.d(TAG, "register ${context.packageName} $channel")
    }

    companion object {
        private const val TAG = "ExecutorPools"

        @JvmStatic
        val shared: ExecutorPools by lazy { ExecutorPools() }
    }
}
