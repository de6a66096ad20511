package app.listener

import app.camera3.TranslateViewModel
import com.galderio.translator.databinding.NgkzlBinding
import com.galderio.translator.entity.ImageMediaResultBean
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import app.camera4.ImagePreviewFragment
import app.camera.LanguageSettings

/**
 * 0: caches the OCR result under its image key and applies it; otherwise hands the original
 * image view and its media to the fragment.
 */
class OcrResultRunnable(val kind: Int, val data: Any?, val data1: Any?, val extra: Any?) : Runnable {

    /**
     * Argument roles depend on kind. For 0, data is the image path, data1 the OCR result and extra
     * the view model. Otherwise they are the fragment, the binding and the media.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val imagePath = data as String
                val translateResult = data1 as OCRTranslateResult
                val viewModel = extra as TranslateViewModel
                // The result is cached before it is applied, so it is stored under the path even
                // if applying it throws.
                LanguageSettings.Holder.translateResultCache.put(imagePath, translateResult)
                viewModel.applyOcrResult(translateResult)
            }
            else -> {
                val fragment = data as ImagePreviewFragment
                val binding = data1 as NgkzlBinding
                val media = extra as ImageMediaResultBean
                // Translation starts from the original image view in the binding.
                fragment.startTranslation(binding.photoImage, media)
            }
        }
    }
}
