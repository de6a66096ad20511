package app.common

/** Holds tasks until [runPending] runs them, in the order they were added. */
class PendingTaskHost {

    private val pending = ArrayList<Runnable>()

    fun add(task: Runnable) {
        synchronized(pending) { pending.add(task) }
    }

    fun runPending() {
        val tasks = synchronized(pending) { pending.toList().also { pending.clear() } }
        tasks.forEach { it.run() }
    }

    /** A posted handle whose run goes back to its host. */
    inner class Task {
        val outer: PendingTaskHost get() = this@PendingTaskHost
    }
}
