package dbgc

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.download.EventUploader
import app.download.StatEvent

/**
 * Stat service app.download.StatClient binds to: message 1 carries one event (its Bundle), which is
 * queued and stored; message 2 asks for an upload.
 */
class DService : Service() {
    private lateinit var uploader: EventUploader

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    uploader.pendingQueue.add(StatEvent(msg.data))
                    post(uploader.drainTask)
                }
                2 -> uploader.rescheduleAll()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        uploader = EventUploader(applicationContext)
    }

    override fun onBind(intent: Intent?): IBinder = Messenger(handler).binder
}
