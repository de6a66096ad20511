package encoding

/**
 * [TypeEncoder] registered for one value class.
 */
interface ScalarEncoder : TypeEncoder
