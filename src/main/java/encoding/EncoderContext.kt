package encoding

import java.io.IOException

/**
 * Receives the fields of the message being encoded.
 */
interface EncoderContext {
    @Throws(IOException::class)
    fun put(fieldSpec: FieldSpec, obj: Any?): EncoderContext

    @Throws(IOException::class)
    fun putLong(fieldSpec: FieldSpec, j: Long): EncoderContext
}
