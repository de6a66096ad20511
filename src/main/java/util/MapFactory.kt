package util

import java.util.Collections

object MapFactory {
    /** One-entry map: [value] under [key]. */
    @JvmStatic
    fun of(key: Class<*>, value: Any?): Map<Class<*>, Any?> = Collections.singletonMap(key, value)
}
