package encoding

import java.io.IOException

/**
 * Writes the fields of one value into an [EncoderContext] as a nested message.
 */
interface MessageEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}
