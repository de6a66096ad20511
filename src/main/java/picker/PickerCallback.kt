package picker

/**
 * Shapes used when reading contact rows: a one-argument function, and a pair of strings that is
 * equal to another pair with the same two values.
 */
object PickerCallback {
    interface Function {
        fun apply(input: Any?): Any?
    }

    data class KeyValue(val key: String?, val value: String?)
}
