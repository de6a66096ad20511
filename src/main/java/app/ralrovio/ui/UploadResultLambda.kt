/*
 * Uploads the document chosen in the fragment's view model as a multipart form part, then updates
 * the fragment from the server response. File lookup, the upload-start event, opening the stream
 * and the API call all run in one IO block that yields the response or null, while cancellation is
 * rethrown. After that block the popup is closed, and the response leads to one of three outcomes.
 * A successful upload is stored on the fragment with UI state 1, a server-reported failure is
 * logged with its ret code, and a null result gets only the generic failure toast.
 */
package app.ralrovio.ui

import app.analytics.AnalyticsTracker2
import android.os.Bundle
import app.concurrent.ToastUtils2
import app.document.DocumentTransFragment
import app.translation.DocTransApiHolder
import com.galderio.translator.R
import CoroutineKeys.CoroutineDispatchers
import CoroutineKeys.CoroutineLauncher
import http.StreamRequestBody
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

internal suspend fun uploadResult(
    fragment: DocumentTransFragment
) {
    // Any exception but cancellation, including a size string that is not a number, ends as null, the same as
    // missing file info, context or stream. Only the exception path logs a failure event.
    val uploadFileInfo = CoroutineLauncher.runOn(CoroutineDispatchers.IO) {
        return@runOn try {
            val info = fragment.viewModel.currentFileInfo() ?: return@runOn null
            val fileExtension = info.name.substringAfterLast(".")
            val type = fileExtension.uppercase(Locale.ROOT)
            // The size string holds bytes and is divided by 1024 twice, then rounded up. For
            // example, 1572864 becomes 1.5 and then 2, and a blank string gives 0.
            val size = if (info.size.isBlank()) 0L else ceil(info.size.toLong() / 1024.0 / 1024).toLong()

            AnalyticsTracker2.trackUploadStart(
                fileSize = size,
                type = type,
                sourceLang = fragment.sourceLanguage.name,
                targetLang = fragment.targetLanguage.name
            )

            val contentResolver = fragment.context?.contentResolver ?: return@runOn null
            // A null fileUri throws here, so it takes the catch path and logs a failure, unlike a
            // null stream, which returns null silently.
            val inputStream = contentResolver.openInputStream(info.fileUri!!) ?: return@runOn null

            val fileBody = StreamRequestBody(inputStream, "multipart/form-data".toMediaType())
            val filePart = MultipartBody.Part.createFormData("file", info.name, fileBody)

            // use closes the stream once uploadFile returns or throws.
            inputStream.use {
                DocTransApiHolder.docTransApi.uploadFile(filePart)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fragment.viewModel.currentFileInfo()?.let { fi ->
                AnalyticsTracker2.trackUploadFailure(
                    type = fi.name.substringAfterLast(".").uppercase(Locale.ROOT),
                    fileSize = if (fi.size.isBlank()) 0L else ceil((fi.size.toLongOrNull() ?: 0L) / 1024.0 / 1024).toLong(),
                    sourceLang = fragment.sourceLanguage.name,
                    targetLang = fragment.targetLanguage.name,
                    errorMsg = "net-err"
                )
            }
            null
        }
    }

    // The popup is closed on every outcome, before any toast is shown.
    fragment.popupLazy.value?.apply {
        if (isShowing) {
            dismiss()
        }
    }

    if (uploadFileInfo != null) {
        if (uploadFileInfo.isSuccessful) {
            // Documents with more than 30 pages are rejected
            if ((uploadFileInfo.result?.pageCount ?: 0) > 30) {
                ToastUtils2.show(R.string.doc_upload_exceed_page_5)
                return
            }
            val fi = fragment.viewModel.currentFileInfo()
            if (fi != null) {
                val type = fi.name.substringAfterLast(".").uppercase(Locale.ROOT)
                val size = if (fi.size.isBlank()) 0L else ceil(fi.size.toLong() / 1024.0 / 1024).toLong()
                AnalyticsTracker2.logEvent("document_translation_upload_success", Bundle().apply {
                    putString("source_language", fragment.sourceLanguage.name)
                    putString("target_language", fragment.targetLanguage.name)
                    putString("document_type", type)
                    putString("document_size", size.toString())
                })
            }
            val uploadedFileName = uploadFileInfo.result?.filename
            val fileExtension = uploadedFileName?.substringAfterLast(".")
            // The response is stored before updateUiState(1), and the name text falls back to the
            // stored filename when the local file info is gone.
            fragment.uploadFileInfo = uploadFileInfo.result
            fragment.updateUiState(1)
            fragment.binding?.nameText?.text = fragment.viewModel.currentFileInfo()?.name ?: fragment.uploadFileInfo?.filename
            val extensionLower = fileExtension?.lowercase(Locale.ROOT) ?: ""
            // The icon follows the server filename's extension, compared case-insensitively. For
            // example, "Report.DOCX" gives "docx" and the doc icon, while any other extension, or
            // none, gives the ppt icon.
            fragment.binding?.leftIcon?.setImageResource(
                if (extensionLower == "doc" || extensionLower == "docx") R.drawable.ic_doc_widget_no_bg
                else R.drawable.ic_ppt_doc_widget_no_bg
            )
            ToastUtils2.show(R.string.upload_doc_file_success)
        } else {
            val fi = fragment.viewModel.currentFileInfo()
            if (fi != null) {
                AnalyticsTracker2.trackUploadFailure(
                    type = fi.name.substringAfterLast(".").uppercase(Locale.ROOT),
                    fileSize = if (fi.size.isBlank()) 0L else ceil(fi.size.toLong() / 1024.0 / 1024).toLong(),
                    sourceLang = fragment.sourceLanguage.name,
                    targetLang = fragment.targetLanguage.name,
                    errorMsg = uploadFileInfo.ret.toString()
                )
            }
            ToastUtils2.show(R.string.doc_trans_upload_fail)
        }
    } else {
        // Reached when the IO block returned null, whether from an exception or from missing file
        // info, context or stream.
        ToastUtils2.show(R.string.doc_trans_upload_fail)
    }
}
