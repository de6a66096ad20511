package app.promotion

/**
 * Work queued for the main thread; MainThreadTask runs it in order and empties the queue.
 */
object TaskRunner {
    private val pending = ArrayList<Runnable>()

    @JvmStatic
    fun post(task: Runnable) {
        synchronized(pending) { pending.add(task) }
    }

    @JvmStatic
    fun runPending() {
        val tasks = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        tasks.forEach { it.run() }
    }
}
