/*
 * Runs an OCR-and-translate request for one image and writes the outcome into the fragment that is
 * still waiting for it. The worker loads the image through Glide at the requested size, compresses
 * it to JPEG and Base64-encodes it. It then suspends until the SDK callback handled by
 * OcrResultListener resumes it. This work runs on the IO dispatcher, and any exception is caught
 * into a Result. The outcome is applied on the main thread by looking up jobKey in the shared
 * pendingResults map, and that entry is removed whatever happened.
 */
package app.camera2

import android.graphics.Bitmap
import app.camera4.BitmapSaveCallback
import app.camera4.ImagePreviewFragment
import com.galderio.translator.entity.AlbumTransParam
import com.galderio.translator.entity.LoadState
import com.bumptech.glide.Glide
import com.youdao.sdk.app.EncryptHelper
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import kotlin.coroutines.suspendCoroutine

suspend fun LifecycleScopeHolder.ocrTranslateCoroutine(
    jobKey: String,
    fragment: ImagePreviewFragment,
    confirm: AlbumTransParam,
) = coroutineScope {
    val ocrResult: Result<OCRTranslateResult?> = runCatching {
        withContext(Dispatchers.IO) {
            ocrRequestWorker(fragment, confirm)
        }
    }
    withContext(Dispatchers.Main) {
        val pendingMap = pendingResults
        // A missing entry gives "" and so never matches. A fragment whose recomputed key differs
        // from jobKey has moved on to another job, and it is left untouched.
        val targetJobKey = pendingMap[jobKey]?.mFrag?.computeJobKey().orEmpty()

        // getOrNull is null both for a thrown exception and for a null SDK result, so both take
        // the failure branch.
        val result = ocrResult.getOrNull()
        if (result != null) {
            // Only the fragment still waiting for this job is updated
            if (targetJobKey.isNotBlank() && targetJobKey == jobKey) {
                pendingMap[jobKey]?.mFrag?.apply {
                    mediaBean?.mState = LoadState.LOAD_SUC
                    // Both texts are reset before appending. Each region then adds one line, so
                    // regions "a" and "b" give "a\nb\n" with a trailing separator.
                    mediaBean?.mImgContent = ""
                    mediaBean?.mTranContent = ""
                    result.regions?.forEach { region ->
                        mediaBean?.mImgContent += region.context + System.lineSeparator()
                        mediaBean?.mTranContent += region.tranContent + System.lineSeparator()
                    }

                    // renderImage is treated as Base64 JPEG data and wrapped in a data URI that
                    // Glide can load.
                    val sourceRes = "data:image/jpg;base64," + result.renderImage

                    setLoadingVisible(false)
                    binding?.photoView?.let { photoView ->
                        photoView.alpha = 1f
                        Glide.with(photoView).asBitmap().load(sourceRes)
                            .listener(BitmapSaveCallback(this)).into(photoView)
                        setupZoom()
                    }
                }
            }
        } else {
            if (targetJobKey.isNotBlank() && targetJobKey == jobKey) {
                pendingMap[jobKey]?.mFrag?.showLoadFailed()
            }
        }
        // Removing the entry in every branch stops the map from keeping a finished job and its
        // fragment.
        pendingMap.remove(jobKey)
    }
}

/**
 * 内核：真正执行请求的SuspendFun
 */
private suspend fun LifecycleScopeHolder.ocrRequestWorker(
    fragment: ImagePreviewFragment,
    confirm: AlbumTransParam,
): OCRTranslateResult? {
    // submit returns a future whose get() below blocks the thread, which is why the caller runs
    // this on Dispatchers.IO.
    val imgTarget = Glide.with(fragment)
        .asBitmap()
        .load(confirm.sourceRes)
        .fitCenter()
        .submit(confirm.width, confirm.height)
    // serverRender is on because the caller displays result.renderImage in place of the source
    // image.
    val parameters = OcrTranslateParameters.Builder()
        .timeout(10000)
        .from(confirm.fromLang)
        .to(confirm.toLang)
        .serverRender(true)
        .build()
    val byteArrayOutputStream = ByteArrayOutputStream()
    try {
        val bitmap = imgTarget.get()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
    } finally {
        // Clearing in finally releases the Glide request even when get() or compress throws.
        Glide.with(fragment).clear(imgTarget)
    }
    val imageBytes = byteArrayOutputStream.toByteArray()
    byteArrayOutputStream.close()
    val base64 = EncryptHelper.getBase64(imageBytes)
    // suspendCoroutine bridges the callback-based lookup: the coroutine stays suspended until the
    // continuation given to OcrResultListener is resumed.
    return suspendCoroutine { cont ->
        OcrTranslate.getInstance(parameters).lookup(
            base64,
            "",
            OcrResultListener(cont)
        )
    }
}
