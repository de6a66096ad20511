/*
 * Glide listener for one preview image: when the bitmap arrives it reports a preview-loaded event
 * with the current language pair, the source type and the count of selected images, then hands the
 * bitmap to the fragment as flippedBitmap. A failed load only marks the media bean as not loaded.
 */
package app.camera4

import android.graphics.Bitmap
import com.galderio.translator.entity.ImageMediaResultBean
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.camera.LanguageSettings
import report.EventReporter

class BitmapLoadCallback(
    val bean: ImageMediaResultBean,
    val fragment: ImagePreviewFragment
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        val bitmap = resource
        val tag = fragment.computeJobKey()
        EventReporter.reportPreviewLoaded(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName,
            CameraResultActivity.fromType,
            "multiple",
            CameraResultActivity.selectedImages.size.toString()
        )
        fragment.flippedBitmap = bitmap
        // Returning false lets Glide still deliver the bitmap to its target after this listener
        // has run.
        return false
    }

    override fun onLoadFailed(
        error: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        bean.isLoadSuccess = false
        return false
    }
}
