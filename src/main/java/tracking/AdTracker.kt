package tracking

import android.content.Context
import appinit.PushCallback

/**
 * Attribution report at first start. This build sends nothing and answers "not sent".
 */
object AdTracker {
    @JvmStatic
    fun report(context: Context, callback: PushCallback) {
        callback.onResult(false)
    }
}
