package app.writer

import java.io.IOException

/**
 * Writes one model object into a [WriterContext].
 */
interface ObjectWriter {
    @Throws(IOException::class)
    fun write(value: Any?, baseContext: Any?)
}
