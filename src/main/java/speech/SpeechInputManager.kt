/*
 * Wraps a streaming speech recognizer and a WAV file recorder behind SpeechController, and
 * forwards recognizer events to an optional SpeechCallback. init builds both objects once, and
 * setLanguages stores the language pair. startRecording starts the recorder and connects the
 * recognizer with the mapped languages, and stopRecording stops both. onDestroy stops and releases
 * both and clears the fields, so init must run again before the next recording.
 */
package speech

import android.media.AudioFormat
import android.media.MediaRecorder
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.youdao.audio.common.SilenceMode
import com.youdao.audio.recorder.AudioDefaultWavFileRecorder
import com.youdao.audio.recorder.AudioRecordConfig
import com.youdao.audio.recorder.SilenceDetectorConfig
import com.youdao.ydasr.ASRParams
import com.youdao.ydasr.AsrListener
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode
import com.youdao.ydasr.asrengine.model.NewResult

import java.io.File

class SpeechInputManager(val callback: SpeechCallback?) : SpeechController {
    /**
     * Holds the source code at index 0 and the target code at index 1. It is lateinit, so
     * setLanguages must be called before startRecording, or reading it throws.
     */
    private lateinit var languages: Array<String>
    var asrManager: AsrManager? = null
    var recorder: AudioDefaultWavFileRecorder? = null

    /**
     * Requires init and setLanguages first. Both fields are asserted non-null, so a call before
     * init or after onDestroy throws.
     */
    override fun startRecording() {
        asrManager!!.addWavHead = true
        recorder!!.start()

        // Example: languages ["zh", "en-US"] map to "zh-CHS" as the source and "en" as the target.
        val fromLanguage = mapLanguageCode(languages[0])
        val toLanguage = mapLanguageCode(languages[1])

        asrManager!!.setASRLanguage(fromLanguage, toLanguage)
        asrManager!!.startConnect()
    }

    override fun stopRecording() {
        recorder!!.stop()
        asrManager!!.stop()
    }

    /**
     * The guard checks only asrManager, so repeated calls reuse the existing manager and recorder.
     */
    override fun init(activity: FragmentActivity) {
        if (asrManager == null) {
            val asrParams = ASRParams.Builder()
                .transPattern("stream")
                .timeoutStart(5000)
                .timeoutEnd(10000)
                .sentenceTimeout(1500)
                .connectTimeout(10000)
                .isWaitServerDisconnect(true)
                .build()

            asrManager = AsrManager.getInstance(activity, "YOUR_ASR_APP_KEY", asrParams, asrListener)

            // Records mono 16-bit PCM at 16000 Hz from the voice recognition source.
            val audioRecordConfig = AudioRecordConfig(
                MediaRecorder.AudioSource.VOICE_RECOGNITION, AudioFormat.CHANNEL_IN_MONO,
                16000, AudioFormat.ENCODING_PCM_16BIT, 6400
            )

            // Any earlier temp WAV at this path is deleted, and its parent directory is created
            // before the recorder is given the file.
            val file = File(activity.cacheDir, "ydspeech/audio_temp.wav")
            if (file.exists()) {
                file.delete()
            }
            file.parentFile!!.mkdirs()

            val audioDir = File(activity.cacheDir, "ydspeech")

            audioDir.mkdirs()

            recorder = AudioDefaultWavFileRecorder(
                audioRecordConfig, file,
                SilenceDetectorConfig.NO_SILENCE_CONFIG,
                SilenceMode.SILENCE_MODE_WITHOUT_SILENCE_FRAME, audioDir,
                RecorderListener(this)
            )
        }
    }

    /**
     * Each part is skipped when it is already null, so a second call does nothing more.
     */
    override fun onDestroy() {
        asrManager?.let {
            it.stop()
            it.destroy()
            asrManager = null
        }

        recorder?.let {
            it.stop()
            it.release()
            recorder = null
        }
    }

    /**
     * Only start, stop, error and next events reach the callback; the other events are ignored.
     */
    val asrListener: AsrListener =
        object : AsrListener {
            override fun onAsrStart() {
                callback?.onAsrStart()
            }

            override fun onAsrVolumeChange(volume: Float) {}

            override fun onAsrReconnecting() {}

            override fun onAsrRestart() {}

            override fun onAsrStop() {
                callback?.onAsrStop()
            }

            override fun onAsrSilentStart() {}

            override fun onAsrSilentEnd() {}

            override fun onAsrError(asrResultCode: AsrResultCode) {
                // Errors reach the callback through onResult, as the numeric code turned into a
                // string plus its description.
                callback?.onResult(asrResultCode.code.toString(), asrResultCode.des)
            }

            override fun onAsrNext(asrResult: AsrResult, isRecording: Boolean) {
                if (callback == null) return
                val newResult: NewResult = asrResult.result
                // The last argument is true unless partial is exactly true, so a null partial flag
                // counts as a final result.
                callback.onPartialResult(newResult.context, newResult.tranContent, newResult.partial != true)
            }

            override fun onBluetoothAudioConnected() {}

            override fun onBluetoothAudioDisconnected() {}
        }

    override fun setLanguages(languages: Array<String>) {
        this.languages = languages
    }

    companion object {
        @JvmStatic
        fun mapLanguageCode(userupLangCode: String): String {
            if (TextUtils.isEmpty(userupLangCode)) {
                return "en"
            }
            if (userupLangCode == "zh") {
                return "zh-CHS"
            }
            if (userupLangCode == "en-US") {
                return "en"
            }
            return userupLangCode
        }
    }
}
