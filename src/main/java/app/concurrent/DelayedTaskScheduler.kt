package app.concurrent

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Runs tasks on the main looper, now or after a delay. A task posted with a token can be removed
 * later with [cancel] and that token.
 */
object DelayedTaskScheduler {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }

    @JvmStatic
    fun postDelayed(delayMillis: Long, task: Runnable) {
        handler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, token: String, delayMillis: Long) {
        handler.postAtTime(task, token, SystemClock.uptimeMillis() + delayMillis)
    }

    @JvmStatic
    fun postWithToken(task: Runnable, token: String, delayMillis: Long) = postDelayed(task, token, delayMillis)

    @JvmStatic
    fun schedule(delayMillis: Long, task: Runnable) = postDelayed(delayMillis, task)

    @JvmStatic
    fun schedule(task: Runnable, token: String, delayMillis: Long) = postDelayed(task, token, delayMillis)

    @JvmStatic
    fun runDelayed(delayMillis: Long, task: Runnable) = postDelayed(delayMillis, task)

    @JvmStatic
    fun delayToRunOnMainThread(delayMillis: Long, task: Runnable) = postDelayed(delayMillis, task)

    /** Posts task after delayMillis; without a task there is nothing to run. */
    @JvmStatic
    @JvmOverloads
    fun delay(delayMillis: Long, task: Runnable? = null) {
        if (task != null) postDelayed(delayMillis, task)
    }

    /** Removes every pending task posted with token. */
    @JvmStatic
    fun cancel(token: String) {
        handler.removeCallbacksAndMessages(token)
    }

    @JvmStatic
    fun cancelTask(token: String) = cancel(token)
}
