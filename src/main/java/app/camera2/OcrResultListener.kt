package app.camera2

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands the Youdao OCR answer back to the suspended request: a result resumes it, an error
 * resumes it with an exception so the caller's failure branch runs.
 */
class OcrResultListener(private val cont: Continuation<OCRTranslateResult?>) : OcrTranslateListener {
    override fun onError(errorCode: TranslateErrorCode?, requestId: String?) {
        cont.resumeWithException(IllegalStateException("ocr translate error: $errorCode"))
    }

    override fun onResult(result: OCRTranslateResult?, input: String?, requestId: String?) {
        cont.resume(result)
    }
}
