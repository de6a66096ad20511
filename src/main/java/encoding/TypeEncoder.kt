package encoding

import java.io.IOException

/**
 * Writes one value as a single field value.
 */
interface TypeEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}
