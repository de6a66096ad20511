package kotlinx.coroutines.internal

/** A coroutine that can be completed with a state from its caller's frame. */
abstract class O0O00_2 {
    /**
     * Completes with [state]; returns the final state, or CoroutineResult.undecided while
     * children still run.
     */
    abstract fun o000(state: Any?): Any?
}
