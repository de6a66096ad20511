/*
 * Glide listener for the original image: on arrival it reports an original-loaded event, stores
 * the bitmap in the fragment and tries to save it as a full-quality JPEG under the app's external
 * files directory, recording the saved path on the fragment's media bean. The write is skipped
 * when the fragment has no context, no job key or no external directory. A refresh of the fragment
 * is then scheduled 300 ms later, also when saving was skipped or failed with an IOException.
 */
package app.camera4

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.camera.LanguageSettings
import app.phonelogin.MessageFormatter
import report.EventReporter
import app.concurrent.DelayedTaskScheduler
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class BitmapSaveCallback(
    val fragment: ImagePreviewFragment
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        val bitmap: Bitmap = resource

        EventReporter.reportOriginalLoaded(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName,
            CameraResultActivity.fromType,
            "multiple",
            CameraResultActivity.selectedImages.size.toString()
        )

        fragment.flipIndex = 1
        fragment.originalBitmap = bitmap

        val context: Context? = fragment.context
        if (context != null) {
            // The target sits in the multi_pic_trans external directory and is named from the job
            // key, a dot and "jpeg" (the lowercased JPEG name); a null key or a missing directory
            // yields no file.
            val file: File? = fragment.computeJobKey()?.let { key ->
                val externalFilesDir = context.getExternalFilesDir("multi_pic_trans")
                // "-1" marks a missing external files directory
                val path = if (externalFilesDir == null) {
                    "-1"
                } else {
                    externalFilesDir.absolutePath + File.separator
                }
                if (!TextUtils.equals("-1", path)) {
                    File(
                        File(path), MessageFormatter.concat(key, ".")
                            .append(Bitmap.CompressFormat.JPEG.toString().lowercase())
                            .toString()
                    )
                } else {
                    null
                }
            }
            val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
            // Without a file nothing is written and success stays false, so mTargetPath is left
            // unchanged.
            var success = file != null
            if (file != null) {
                try {
                    val outputStream: OutputStream = BufferedOutputStream(FileOutputStream(file))
                    try {
                        // Quality 100 is the highest JPEG quality; compress returns false when
                        // encoding fails, which also keeps the path from being recorded.
                        success = bitmap.compress(format, 100, outputStream)
                        outputStream.flush()
                    } catch (e: Throwable) {
                        // On a write failure the stream is closed before rethrowing, keeping any
                        // close error as suppressed; an IOException then lands in the outer catch
                        // and marks the save failed, while other throwables leave this method.
                        try {
                            outputStream.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // A failing close after a complete write still counts as saved
                    try {
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    success = false
                }
            }

            if (success) {
                fragment.mediaBean?.mTargetPath = file?.absolutePath
            }
        }

        DelayedTaskScheduler.postDelayed(300L) { fragment.refreshState() }
        return false
    }

    override fun onLoadFailed(
        error: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean = false
}
