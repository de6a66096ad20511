package builders

/**
 * Mutable float value before it is frozen; unset stays null.
 */
class FloatBuilder {
    @JvmField var value: Any? = null
}
