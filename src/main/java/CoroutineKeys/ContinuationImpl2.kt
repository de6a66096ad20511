package CoroutineKeys

import kotlin.coroutines.Continuation

/**
 * Continuation handed to suspending callers: resumes [delegate] once. [mode] 1 is a one-off
 * continuation, 2 one that may be reused after it has been resumed.
 */
class ContinuationImpl2<T>(val mode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private var resumed = false

    override val context = delegate.context

    override fun resumeWith(result: Result<T>) {
        if (resumed) return
        resumed = true
        delegate.resumeWith(result)
    }

    /** Makes a reusable continuation fresh again; false when it can't be reused. */
    fun ooO(): Boolean {
        if (mode != 2) return false
        resumed = false
        return true
    }
}
