package appinit

import android.util.Log

/**
 * Result of the attribution report sent at first start; only logged.
 */
class PushCallback {
    fun onResult(success: Boolean) {
        Log.d("PushCallback", "report result $success")
    }
}
