package util

import java.util.Collections

object BodyHandler {
    /** Read-only view of [map]. */
    @JvmStatic
    fun wrap(map: Map<Class<*>, Any?>): Map<Class<*>, Any?> = Collections.unmodifiableMap(map)
}
