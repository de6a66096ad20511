package CoroutineKeys

/** Markers and unwrapping for coroutine completion states. */
object CoroutineResult {
    /** Returned while a completion is still waiting for its children, so no result exists yet. */
    @JvmField
    val undecided = Any()

    /** The value a final (non-failure) state stands for. */
    fun wrap(state: Any?): Any? = state
}
