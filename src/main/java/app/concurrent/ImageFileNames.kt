package app.concurrent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageFileNames {
    /** A jpg file name from a time stamp, e.g. IMG_20240101_120000.jpg. */
    @JvmStatic
    fun create(timeMillis: Long): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(timeMillis)) + ".jpg"
}
