/*
 * Submits an uploaded document for translation and, on success, hands the returned flow number to
 * the fragment's polling. The request runs on the IO dispatcher, where any non-cancellation
 * exception is reported as a network error and turns into null. Each later failure path (null
 * response, unsuccessful response, blank flow number) shows the load failure and returns before
 * polling.
 */
package app.ralrovio.ui

import app.camera.AppUtils
import app.camera.SubscriptionManager
import app.document.DocumentTransFragment
import app.startup.AppApplication
import app.translation.DocTransApiHolder
import com.galderio.translator.entity.DocUploadFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class UploadDocumentCoroutine(
    private val fragment: DocumentTransFragment,
    private val uploadInfo: DocUploadFileInfo
) {

    suspend fun run() {

        fragment.binding?.loadingAnimation?.playAnimation()

        val datasource = withContext(Dispatchers.IO) {
            try {
                val userInfo = SubscriptionManager.getUserInfo()
                val openId = AppUtils.getDeviceId(
                    AppApplication.instance,
                    false
                )
                val userId: String = userInfo?.openId ?: openId // Fall back to the device id

                // The non-null assertions on digest and filename throw inside the try, so a
                // missing value ends up on the net-err path.
                val fileInfo = mutableMapOf(
                    "digest" to uploadInfo.digest!!,
                    "filename" to uploadInfo.filename!!,
                    "openId" to userId,
                    "langFrom" to fragment.sourceLanguage.language,
                    "langTo" to fragment.targetLanguage.language
                )
                DocTransApiHolder.docTransApi.translateFile(fileInfo)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as a
                // network failure.
                throw e
            } catch (e: Exception) {
                fragment?.reportTranslationFailure("net-err")
                null
            }
        }


        // Handle null datasource here (e.g., network error)
        if(datasource == null){
            fragment.showLoadFailure()
            return
        }

        // Handle errors here (e.g., invalid token, server error)
        if (!datasource.isSuccessful) {
            fragment.showLoadFailure()
            fragment.reportTranslationFailure("server-code-" + datasource.ret)
            return
        }

        if (datasource.result?.flowNumber.isNullOrBlank()) {
            fragment.showLoadFailure()
            fragment.reportTranslationFailure("flowNumber is null")
            return
        }

        fragment.binding?.progressBar?.progress = 80
        // The assertion holds because the check above already returned on a null or blank flow
        // number.
        fragment.pollTranslateResult(datasource.result.flowNumber!!)
    }
}
