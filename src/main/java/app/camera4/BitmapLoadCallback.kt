package app.camera4

import android.graphics.Bitmap
import com.galderio.translator.entity.ImageMediaResultBean
import imageerror.LoadError
import imageloader.ImageLoadListener
import app.camera.LanguageSettings
import report.EventReporter

class BitmapLoadCallback(
    val bean: ImageMediaResultBean,
    val fragment: ImagePreviewFragment
) : ImageLoadListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap) {
        val bitmap = resource
        val tag = fragment.jobTag()
        // Reports every successful preview load, tagged "multiple" with the count of all selected
        // images rather than this page alone.
        EventReporter.reportPreviewLoaded(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName,
            CameraResultActivity.fromType,
            "multiple",
            CameraResultActivity.selectedImages.size.toString()
        )
        fragment.flippedBitmap = bitmap
    }

    override fun onLoadFailed(error: LoadError?) {
        // Only failure is written to the bean; a successful load leaves isLoadSuccess as it was.
        bean.isLoadSuccess = false
    }
}
