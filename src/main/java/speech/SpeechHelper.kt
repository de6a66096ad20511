/*
 * Turns text into a wav file with the platform TextToSpeech and reports the file path to the
 * request's listener. speak builds the engine on first use. Until the engine's init callback marks
 * it ready, the job waits in pending, and a later speak replaces that job. Init and progress
 * callbacks are posted to the main thread. They act only while current still holds the request
 * whose file name equals their utterance id, so results of a stopped or replaced request are
 * dropped.
 */
package speech

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.camera.TtsTempDir
import app.prefs.TranslatorAudioSettingPrefs
import java.io.File
import java.util.Locale

/**
 * 朗读：把一段文字按语言合成为 wav 文件，文件路径交给 [SpeechListener]，由
 * [PlaybackManagerHolder] 的播放器播放。合成用系统 TextToSpeech；同时只有一个合成任务，新的请求顶掉旧的。
 */
object SpeechHelper {
    /** 合成结果回调，在主线程调用 */
    interface SpeechListener {
        /** text 为所合成的原文，path 为音频文件 */
        fun onSynthesized(text: String?, path: String?)

        /** 合成失败；path 为可能已写出一部分的文件 */
        fun onError(path: String?)
    }

    /**
     * The engine's init callback and the progress callbacks are posted here, so their changes to
     * the fields below happen on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var engine: TextToSpeech? = null
    /**
     * Set only by the init callback; false while init is running.
     */
    private var engineReady = false
    /**
     * The job that waits for init. A second speak before init ends overwrites it, so of speak A
     * then speak B only B runs, and A gets no callback.
     */
    private var pending: Runnable? = null
    /**
     * The only request whose result can still be delivered; null after stop, success or its own
     * failure.
     */
    private var current: Request? = null

    private class Request(val text: String, val file: File, val listener: SpeechListener)

    fun speak(context: Context, languageCode: String, text: String, listener: SpeechListener) {
        /**
         * Clears the previous request first, so its late callbacks no longer match current.
         */
        stop()
        val dirPath = TtsTempDir.getTtsTempDirPath(context)
        /**
         * Falls back to a folder in the cache dir when the helper returns "-1".
         */
        val dir = if (dirPath == "-1") File(context.cacheDir, "tts_wav_temp") else File(dirPath)
        dir.mkdirs()
        /**
         * The timestamped file name is also the utterance id that ProgressListener matches on.
         */
        val request = Request(text, File(dir, "tts_${System.currentTimeMillis()}.wav"), listener)
        current = request
        val job = Runnable { synthesize(request, languageCode) }
        val tts = engine
        if (tts != null && engineReady) {
            job.run()
            return
        }
        pending = job
        /**
         * If an engine is still initializing, only pending is swapped and no second engine is
         * created.
         */
        if (tts == null) {
            engine = TextToSpeech(context.applicationContext) { status ->
                mainHandler.post {
                    engineReady = status == TextToSpeech.SUCCESS
                    val next = pending
                    pending = null
                    if (engineReady) {
                        engine?.setOnUtteranceProgressListener(ProgressListener)
                        next?.run()
                    } else {
                        // A failed init drops the engine, so the next speak builds a new one; the
                        // waiting request gets onError.
                        engine?.shutdown()
                        engine = null
                        current?.let { fail(it) }
                    }
                }
            }
        }
    }

    private fun synthesize(request: Request, languageCode: String) {
        val tts = engine ?: return fail(request)
        // An empty code keeps whatever language the engine used last.
        if (languageCode.isNotEmpty()) {
            tts.language = Locale.forLanguageTag(languageCode)
        }
        // The speed chosen in settings (0.5x-2.0x)
        tts.setSpeechRate(TranslatorAudioSettingPrefs.instance.getPreferences().getFloat("qqfyg_key_play_speed", 1f))
        val result = tts.synthesizeToFile(request.text, null, request.file, request.file.name)
        // A rejected call fails at once. Success only means queued, and the outcome arrives
        // through ProgressListener.
        if (result != TextToSpeech.SUCCESS) fail(request)
    }

    private fun fail(request: Request) {
        // An older request that fails must not clear a newer current one.
        if (current === request) current = null
        request.listener.onError(request.file.absolutePath)
    }

    /** 停止正在进行的合成，之前的请求不再回调 */
    fun stop() {
        pending = null
        current = null
        engine?.stop()
    }

    private object ProgressListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
            mainHandler.post {
                val request = current ?: return@post
                // Ignores a finish for any other utterance, such as request A finishing after B
                // became current.
                if (request.file.name != utteranceId) return@post
                current = null
                request.listener.onSynthesized(request.text, request.file.absolutePath)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            mainHandler.post {
                val request = current ?: return@post
                if (request.file.name == utteranceId) fail(request)
            }
        }
    }
}
