package service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The app's background service; it keeps running once started and offers no binding.
 */
class CoreService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
