package kotlinx.coroutines.internal

import CoroutineKeys.ContinuationImpl2

/** A dispatched continuation that may hold a continuation to hand out again. */
interface OO0_2 {
    /** The held reusable continuation, or null when there is none. */
    fun O00(): ContinuationImpl2<*>?
}
