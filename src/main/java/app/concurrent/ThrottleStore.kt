package app.concurrent

/** Per-view next-allowed click times of [SafeClickListener], keyed by the view's hash code. */
object ThrottleStore {
    val expireTimes: MutableMap<String, Long> = HashMap()
}
