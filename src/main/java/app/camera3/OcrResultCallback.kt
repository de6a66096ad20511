package app.camera3

import android.graphics.Bitmap
import app.analytics.AnalyticsTracker2
import app.analytics.ErrorCodes
import app.callback.Callback2
import app.camera.LanguageSettings
import app.coroutine.LanguageManager

/**
 * imageTag is passed to both the success and the failure tracking calls.
 */
class OcrResultCallback(private val presenter: ImagePreviewActivity, private val imageTag: String) : Callback2<Bitmap> {
    override fun onSuccess(bitmap: Bitmap) {
        // 有道成功统计
        AnalyticsTracker2.trackOcrSuccess(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName, imageTag, "single", "1"
        )
        // With no viewModel the bitmap is dropped after success has already been tracked.
        presenter.viewModel?.handleAction(TranslateAction.DoOcrAction(bitmap))
    }

    override fun onError(error: LanguageManager) {
        // 有道失败统计
        AnalyticsTracker2.trackOcrFailure(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName, imageTag, ErrorCodes.NET_ERROR, "single", "1", "1/1/1"
        )
        // On failure only the loader is hidden; no action reaches the view model.
        presenter.setLoadingVisible(false)
    }
}
