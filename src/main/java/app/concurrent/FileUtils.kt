/*
 * Builds .wav file paths in the TTS temp directory and deletes cached files, treating a directory
 * path of "-1" as no usable directory.
 */
package app.concurrent

import android.content.Context
import android.text.TextUtils

import app.camera.TtsTempDir

import java.io.File

object FileUtils {

    /**
     * Returns null if context or fileName is null or the path is "-1"; for example, "abc" gives
     * <ttsTempPath>/abc.wav, and the file is not created.
     */
    fun getWavFile(context: Context?, fileName: String?): File? {
        var file: File? = null
        if (context != null && fileName != null) {
            val ttsTempPath: String = TtsTempDir.getTtsTempDirPath(context)
            if (TextUtils.equals("-1", ttsTempPath)) return null
            file = File(ttsTempPath)
            file = File(file, "$fileName.wav")
        }
        return file
    }

    /**
     * Does nothing without a context or when the path is "-1"; otherwise it deletes the file if
     * present and ignores the delete result.
     */
    fun deleteCachedFile(context: Context?, file: File) {
        if (context == null) return
        val ttsTempPath: String = TtsTempDir.getTtsTempDirPath(context)
        if (TextUtils.equals("-1", ttsTempPath)) return
        if (file.exists()) file.delete()
    }
}
