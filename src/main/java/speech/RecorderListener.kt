package speech

import com.youdao.audio.recorder.AudioRecordListener
import java.io.File

/**
 * Recorder events of [manager]'s session: a recorder failure ends the session through the
 * callback's error path; start and stop need no action (the ASR engine reports those itself).
 */
class RecorderListener(private val manager: SpeechInputManager) : AudioRecordListener {
    override fun onRecordStart() {
    }

    override fun onRecordStop(wavFile: File?) {
    }

    override fun onRecordError(code: Int, message: String?) {
        manager.callback?.onResult(code.toString(), message)
    }
}
