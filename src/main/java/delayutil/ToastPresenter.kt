package delayutil

object ToastPresenter {
    /** Suspends for timeMillis (kotlinx delay). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
