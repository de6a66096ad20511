/*
 * Turns the system close-system-dialogs broadcast into a single listener call when its reason is a
 * home, recent-apps or gesture reason. The watcher holds only a receiver slot and the matching
 * IntentFilter, and nothing here registers or unregisters the receiver.
 */
package app.concurrent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

class HomeKeyWatcher {

    companion object {
        const val defaultValue = 0
    }

    interface HomeKeyListener {
        fun onHomeKeyPressed()
    }

    var homeKeyReceiver: CloseDialogReceiver? = null

    val closeDialogFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)


    /**
     * If callback is null, the receiver ignores every broadcast it gets.
     */
    class CloseDialogReceiver(val callback: HomeKeyListener?) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }

            if (callback == null) {
                return
            }
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (!TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                return
            }
            // The "reason" extra says why dialogs are closing, and a missing or empty reason ends
            // handling.
            val reason: String? = intent.getStringExtra("reason")
            if (TextUtils.isEmpty(reason)) return
            // Only these three reason strings reach the listener, and every other reason is
            // ignored.
            if (TextUtils.equals(reason, "homekey") || TextUtils.equals(
                    reason,
                    "recentapps"
                ) || TextUtils.equals(reason, "fs_gesture")
            ) {
                // 点击Home键广播监听
                callback.onHomeKeyPressed()
            }
        }

    }

}
