package app.cert

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Finds an updated HMS root CA store (hmsrootcas.bks) that was saved under the app's files dir.
 * Throws when there is none, so the caller falls back to the copy bundled in assets.
 */
object HmsCertLoader {
    private const val BKS_NAME = "hmsrootcas.bks"

    fun openBksStream(context: Context): InputStream {
        val file = File(File(context.filesDir, "aegis"), BKS_NAME)
        if (!file.isFile || file.length() == 0L) {
            throw IllegalStateException("no updated $BKS_NAME")
        }
        return FileInputStream(file)
    }
}
