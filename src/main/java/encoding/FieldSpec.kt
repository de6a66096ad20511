package encoding

/**
 * One field of an encoded message: its name and its properties keyed by annotation class
 * (the protobuf tag among them).
 */
class FieldSpec(@JvmField val name: String, @JvmField val properties: Map<Class<*>, Any?>)
