package chains

import java.util.Collections

object TagChain {
    /** The descriptor [inner] chained under field number [tag]. */
    @JvmStatic
    fun tagged(inner: Any?, tag: Int): Map<Int, Any?> = Collections.singletonMap(tag, inner)
}
