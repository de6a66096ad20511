package descriptors

import java.util.Collections

object FieldDescriptor {
    /** Field descriptor holding [property] under its annotation class [type]. */
    @JvmStatic
    fun of(type: Class<*>, property: Any?): Map<Class<*>, Any?> = Collections.singletonMap(type, property)
}
