package descriptor

import java.util.Collections

object DescriptorMaps {
    /** The descriptor map [inner] placed under field number [tag]. */
    @JvmStatic
    fun withTag(inner: Any?, tag: Int): Map<Int, Any?> = Collections.singletonMap(tag, inner)
}
