package ads

/**
 * Reads the stored value of a key for EncodedProperty.
 */
fun interface PrefStringGetter {
    operator fun invoke(key: String): Any?
}
