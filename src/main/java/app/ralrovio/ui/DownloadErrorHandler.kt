/*
 * Handles a failed download by closing the host's download dialog, if one is open, and showing the
 * download-error toast; the throwable itself is not used.
 */
package app.ralrovio.ui

import app.concurrent.ToastUtils2
import app.document.PreviewLauncher
import com.galderio.translator.R

internal class DownloadErrorHandler(
    private val activity: PreviewLauncher,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val activity = activity
        activity.downloadDialog?.dismiss()
        ToastUtils2.show(R.string.download_error)
    }
}
