package mapper

/**
 * Maps one value to another.
 */
interface ValueMapper {
    fun apply(it: Any?): Any?
}
