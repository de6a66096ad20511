package builders

/**
 * Mutable fields of a snapshot before it is frozen; unset ones stay null.
 */
class SnapshotBuilder {
    @JvmField var timestamp: Any? = null
    @JvmField var eventType: Any? = null
    @JvmField var enabled: Any? = null
}
