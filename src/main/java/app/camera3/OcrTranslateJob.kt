/*
 * Compresses a bitmap to JPEG, Base64-encodes it and sends it for OCR translation between the
 * languages held in LanguageSettings.Holder. The outcome is posted back through
 * DelayedTaskScheduler for the given TranslateViewModel. execute starts the work, and
 * OcrResultListener receives the service callback and turns an error or a result into a runnable
 * that carries presenter and, for results, resultTag.
 */
package app.camera3

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.appcompat.widget.O0O0OO_2
import app.camera.LanguageSettings
import app.concurrent.DelayedTaskScheduler
import app.listener.DispatchRunnable
import app.listener.OcrResultRunnable
import com.youdao.sdk.app.EncryptHelper
import com.youdao.sdk.app.Language
import com.youdao.sdk.app.LanguageUtils
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import java.io.ByteArrayOutputStream

class OcrTranslateJob(private val presenter: TranslateViewModel, private val bitmap: Bitmap, private val resultTag: String) {
    fun execute() {
        val srcCode = LanguageSettings.Holder.sourceLanguageCode
        var from = LanguageUtils.getLangByCode(srcCode)
        val tgtCode = LanguageSettings.Holder.targetLanguageCode
        var to = LanguageUtils.getLangByCode(tgtCode)
        // An unknown source code falls back to automatic detection, and an unknown target code
        // falls back to Chinese.
        if (null == from) {
            from = Language.AUTO
        }
        if (null == to) {
            to = Language.CHINESE
        }

        val ocrParams = OcrTranslateParameters.Builder()
            .timeout(10000)
            .from(from)
            .to(to)
            .serverRender(true)
            .build()
        //OCR处理
        val baos = ByteArrayOutputStream()
        // Quality 80 on the 0 to 100 JPEG scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val bytes2 = baos.toByteArray()
        baos.close()
        val base64 = EncryptHelper.getBase64(bytes2)
        // When encoding yields nothing, no request is made and O0O0OO_2 is posted with presenter
        // and 3 instead.
        if (TextUtils.isEmpty(base64)) {
            DelayedTaskScheduler.post(O0O0OO_2(presenter, 3))
        } else {
            val instance = OcrTranslate.getInstance(ocrParams)
            instance.lookup(base64, "YouDaoOcr", OcrResultListener(presenter, resultTag))
        }
    }

    private class OcrResultListener(private val presenter: TranslateViewModel, private val resultTag: String) : OcrTranslateListener {
        override fun onError(errorCode: TranslateErrorCode?, message: String?) {
            DelayedTaskScheduler.post(DispatchRunnable(
                presenter, errorCode, 0
            ))
        }

        override fun onResult(result: OCRTranslateResult?, queryUrl: String?, imageUrl: String?) {
            // A null result posts nothing, so no runnable reaches the presenter for that request.
            if (null != result) {
                DelayedTaskScheduler.post(OcrResultRunnable(0, resultTag, result, presenter))
            }
        }
    }
}
