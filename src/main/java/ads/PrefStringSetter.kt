package ads

/**
 * Stores the value of a key for EncodedProperty; a null value is stored as null.
 */
fun interface PrefStringSetter {
    operator fun invoke(key: String, value: Any?)
}
