/*
 * Adapts the OCR translate listener callbacks to a coroutine continuation: a non-null result
 * resumes it normally, while an error or a null result resumes it with an
 * IllegalArgumentException.
 */
package app.camera2

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OcrResultContinuation(
    private val continuation: Continuation<OCRTranslateResult>
) : OcrTranslateListener {
    override fun onError(code: TranslateErrorCode?, message: String?) {
        // Only the error code goes into the exception text; the message argument is not included.
        continuation.resumeWithException(IllegalArgumentException("code:$code"))
    }

    override fun onResult(result: OCRTranslateResult?, source: String?, target: String?) {
        if (result != null) {
            continuation.resume(result)
        } else {
            continuation.resumeWithException(IllegalArgumentException("trans-result-null"))
        }
    }
}
