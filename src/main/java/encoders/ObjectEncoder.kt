package encoders

import java.io.IOException

/**
 * Writes the fields of one object into an [ObjectEncoderContext].
 */
interface ObjectEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}
