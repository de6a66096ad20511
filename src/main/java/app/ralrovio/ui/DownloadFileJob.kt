/*
 * Streams a response body into the host's local file path, buffer by buffer, and pushes
 * whole-percent progress to the download dialog on the main thread. The job must run inside a
 * coroutine, and `use` closes the output stream even when a read or write throws.
 */
package app.ralrovio.ui

import app.document.PreviewLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

internal class DownloadFileJob(
    private val activity: PreviewLauncher,
    private val body: ResponseBody,
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun run() {
        val activity = activity
        val file = File(activity.getLocalFilePath())
        // Byte count from the response, used as the denominator for every percent value below.
        val total = body.contentLength()
        var downloaded = 0
        var progress = 0
        FileOutputStream(file).use {
            val inputStream = body.byteStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var count = inputStream.read(buffer)
            while (count >= 0) {
                it.write(buffer, 0, count)
                downloaded += count
                count = inputStream.read(buffer)
                // Multiplying as Long keeps downloaded * 100 from overflowing Int on large files;
                // for example, with total 2000 and 500 bytes written, percent is 500*100/2000 =
                // 25.
                val percent = (downloaded.toLong() * 100 / total).toInt()
                val delta = percent - progress
                // The dialog is updated only when the whole percent rises, so many small reads
                // within the same percent cause no main-thread switches.
                if (delta > 0) {
                    // Progress is shown on the main thread
                    withContext(Dispatchers.Main) {
                        activity.downloadDialog?.setProgress(percent)
                    }
                    progress = percent
                }
            }
        }
    }
}
