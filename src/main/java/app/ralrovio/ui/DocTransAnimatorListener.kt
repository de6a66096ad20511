package app.ralrovio.ui

import android.animation.Animator
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker2
import app.camera.TranslationQuotaHelper
import app.concurrent.ToastUtils2
import app.document.DocumentTransFragment
import app.document.PreviewLauncher
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.launch

/**
 * Only the end of the animation acts, and only once the result is ready (an earlier end is the
 * upload's run; the poll plays the animation again when the result comes). It resets the result
 * flag, shows the quota and a toast, then logs, previews and saves history.
 */
class DocTransAnimatorListener(private val fragment: DocumentTransFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.resultReady) return
        fragment.resultReady = false
        TranslationQuotaHelper.showRemainingQuota()
        ToastUtils2.show(R.string.doc_trans_success)
        val queryResult = fragment.queryResult
        if (queryResult != null) {
            val currentFileInfo = fragment.viewModel.currentFileInfo()
            if (currentFileInfo != null) {
                // A name without a dot yields the whole name as the type. Size is a byte count, so
                // 1572864 bytes (1.5 MB) is logged as 2 and a blank size as 0.
                val extension = currentFileInfo.name.substringAfterLast(".")
                // File size in whole megabytes, rounded up
                val fileSize = if (currentFileInfo.size.isBlank()) 0L
                else ceil(currentFileInfo.size.toLong() / 1024.0 / 1024).toLong()
                // The root locale keeps the uppercase type the same under any device locale.
                val docType = extension.uppercase(Locale.ROOT)
                val bundle = Bundle()
                bundle.putString("source_language", fragment.sourceLanguage.name)
                bundle.putString("target_language", fragment.targetLanguage.name)
                bundle.putString("document_type", docType)
                bundle.putString("document_size", fileSize.toString())
                AnalyticsTracker2.logEvent("document_translation_success", bundle)
            }
            PreviewLauncher.start(
                fragment.context,
                queryResult.originalPreUrl!!,
                queryResult.translatedPreUrl!!,
                queryResult.translatedFile!!,
                queryResult.filename!!,
                true
            )
            val fileInfo = fragment.viewModel.currentFileInfo()
            // The local file name is preferred, and the server filename is used when no current
            // file info exists.
            val bestName = fileInfo?.name ?: queryResult.filename
            val documentTransHistoryBean = DocumentTransHistoryBean(
                fragment.sourceLanguage.language,
                fragment.targetLanguage.language,
                queryResult.originalPreUrl,
                queryResult.translatedPreUrl,
                queryResult.translatedFile,
                bestName,
                queryResult.filename
            )
            // Saving runs in the fragment's lifecycleScope, so it stops with that lifecycle.
            fragment.lifecycleScope.launch {
                AddHistoryRecordCoroutine(
                    fragment,
                    documentTransHistoryBean
                ).invoke(this)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * A cancel (a failure or a reset) needs nothing here; its end finds no ready result.
     */
    override fun onAnimationCancel(animation: Animator) {
    }
}
