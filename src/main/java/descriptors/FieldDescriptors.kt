package descriptors

import java.util.Collections

object FieldDescriptors {
    /** Properties of one field: [property] under its annotation class [type]. */
    @JvmStatic
    fun describe(type: Class<*>, property: Any?): Map<Class<*>, Any?> = Collections.singletonMap(type, property)
}
