package http

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Request body that streams [inputStream] once into the request, without reading it into memory
 * first. The length is unknown (-1), so it is sent chunked; the stream is closed when written.
 */
class StreamRequestBody(
    private val inputStream: InputStream,
    private val mediaType: MediaType?
) : RequestBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = -1L

    override fun writeTo(sink: BufferedSink) {
        inputStream.source().use { sink.writeAll(it) }
    }
}
