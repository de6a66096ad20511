package app.voice

import com.galderio.translator.presentation.dialog.VoiceListeningDialog

/**
 * The voice screen's side of the listening dialog: its "stop" action ends listening and starts the
 * translation; dismissing the dialog resets the recording state.
 */
interface ListeningStateListener : VoiceListeningDialog.VoiceListeningCallback {
    /** The user tapped stop: translate what was heard. */
    fun onStopListening()

    override fun onConfirm() = onStopListening()
}
