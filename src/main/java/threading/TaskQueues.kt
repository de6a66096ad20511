package threading

import java.util.ArrayDeque

object TaskQueues {
    /** Per-thread queue of tasks queued while a task runs on that thread. */
    @JvmField
    val localQueue: ThreadLocal<ArrayDeque<Runnable>> = ThreadLocal()
}
