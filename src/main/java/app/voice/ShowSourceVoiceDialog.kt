/*
 * Starts recording on the host's left layout, then shows the host's listening dialog with the
 * host's callback, creating it first if absent.
 */
package app.voice

import android.os.Bundle

import com.galderio.translator.presentation.dialog.VoiceListeningDialog

class ShowSourceVoiceDialog(private val host: VoiceTranslationFragment) : Function0<Unit> {
    override fun invoke() {
        host.startRecord(host.binding?.layoutLeft)
        // The dialog is stored on the host, so this and the target callback reuse one instance.
        if (host.listeningDialog == null) {
            val args = Bundle()
            val dialog = VoiceListeningDialog()
            dialog.arguments = args
            host.listeningDialog = dialog
        }
        host.listeningDialog?.showSafely(host.childFragmentManager, host.listeningCallback)
    }
}
