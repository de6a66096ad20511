package nesting

import java.util.Collections

object NestedFields {
    /** The field descriptor [inner] nested under field number [tag]. */
    @JvmStatic
    fun nest(inner: Any?, tag: Int): Map<Int, Any?> = Collections.singletonMap(tag, inner)
}
