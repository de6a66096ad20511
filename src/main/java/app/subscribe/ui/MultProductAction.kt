/*
 * A base class whose instances compare equal by exact runtime class and creation timestamp, so
 * actions can be used as keys or deduplicated.
 */
package app.subscribe.ui

abstract class MultProductAction {

    /**
     * The time is captured at construction in milliseconds. Two objects of the same subclass
     * created within the same millisecond count as equal.
     */
    val creationTime: Long = System.currentTimeMillis()

    /**
     * Both overrides are final, so subclasses cannot break the pairing of equality and hash code.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, not instanceof, so different subclasses are never equal even
        // when their timestamps match.
        if (javaClass != other?.javaClass) return false
        other as MultProductAction
        return creationTime == other.creationTime
    }

    final override fun hashCode(): Int {
        return creationTime.hashCode()
    }

}
