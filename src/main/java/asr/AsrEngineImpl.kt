package asr

import androidx.fragment.app.FragmentActivity
import speech.SpeechCallback
import speech.SpeechInputManager

/**
 * [AsrEngine] on the Youdao streaming recogniser ([SpeechInputManager]); its events are passed on
 * to [callback] under the voice screen's names.
 */
class AsrEngineImpl(private val callback: AsrCallback) : AsrEngine {

    private val manager = SpeechInputManager(object : SpeechCallback {
        override fun onAsrStart() = callback.onAsrStart()

        override fun onPartialResult(srcText: String, targetText: String?, isFinal: Boolean) =
            callback.onAsrResult(srcText, null, isFinal)

        override fun onAudioLevelLow() = callback.onAsrSilence()

        override fun onAsrStop() = callback.onAsrStop()

        override fun onResult(errorCode: String?, errorMessage: String?) =
            callback.onAsrError(errorCode, errorMessage)
    })

    override fun prepare(activity: FragmentActivity) = manager.init(activity)

    override fun setLanguages(languages: Array<String>) = manager.setLanguages(languages)

    /** Does nothing until [prepare] has run. */
    override fun startListening() {
        if (manager.asrManager != null) manager.startRecording()
    }

    override fun stopListening() {
        if (manager.asrManager != null) manager.stopRecording()
    }

    override fun onDestroy() = manager.onDestroy()
}
