/*
 * Glide listener for a bitmap load tied to imageTag. On success it records an OCR success with the
 * current source and target language names and hands the bitmap to the view model as DoOcrAction.
 * On failure it records a NET_ERROR failure for the same tag and hides the loading view.
 */
package app.camera3

import android.graphics.Bitmap
import app.analytics.AnalyticsTracker2
import app.analytics.ErrorCodes
import app.camera.LanguageSettings
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class OcrResultCallback(private val presenter: ImagePreviewActivity, private val imageTag: String) : RequestListener<Bitmap> {
    override fun onResourceReady(
        bitmap: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // 有道成功统计
        AnalyticsTracker2.trackOcrSuccess(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName, imageTag, "single", "1"
        )
        presenter.viewModel?.handleAction(TranslateAction.DoOcrAction(bitmap))
        // Returning false lets Glide go on to deliver the bitmap to its target as usual.
        return false
    }

    override fun onLoadFailed(
        error: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        // 有道失败统计
        AnalyticsTracker2.trackOcrFailure(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName, imageTag, ErrorCodes.NET_ERROR, "single", "1", "1/1/1"
        )
        presenter.setLoadingVisible(false)
        // False here likewise leaves Glide's own failure handling in place.
        return false
    }
}
