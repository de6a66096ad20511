/*
 * Finishes a download. It asks the media scanner to index the saved file. Then, in the lifecycle
 * scope, it shows the dialog at 100 percent, waits briefly, dismisses the dialog and toasts a
 * message formatted with the app name.
 */
package app.ralrovio.ui

import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope
import app.concurrent.ToastUtils2
import app.document.PreviewLauncher
import com.galderio.translator.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

internal class ScanMediaAction(
    private val activity: PreviewLauncher,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val activity = activity
        val scannedPath: String? = activity.getLocalFilePath()
        // Scanning is skipped when the host reports no local path, but the dialog is still
        // completed and dismissed.
        if (scannedPath != null) {
            MediaScannerConnection.scanFile(activity, arrayOf(File(scannedPath).toString()), null, null)
        }
        activity.lifecycleScope.launch {
            activity.downloadDialog?.setProgress(100)
            // 0x64 is 100, so the full bar stays visible for 100 ms before the dialog closes.
            delay(0x64.toLong())
            activity.downloadDialog?.dismiss()
            val toastMsg = activity.resources.getString(R.string.gwtfd, "AI全球翻译官")
            ToastUtils2.show(toastMsg)
        }
    }
}
