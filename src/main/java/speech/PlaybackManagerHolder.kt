/*
 * Lazily built holder of one PlaybackManager, which prepares a file asynchronously, starts it once
 * ready, and on completion or error frees the player and tells the listener.
 */
package speech

import android.content.Context
import android.media.MediaPlayer

/**
 * 应用唯一的音频播放器（朗读合成出的文件）。
 */
class PlaybackManagerHolder private constructor() {
    val playbackManager = PlaybackManager()

    /**
     * 同时只播一个文件；新的播放先停掉旧的。
     */
    class PlaybackManager {
        /** 播放结束或出错的回调 */
        interface Listener {
            fun onPlayEnd()

            fun onPlayError()
        }

        private var player: MediaPlayer? = null

        fun play(context: Context, path: String, listener: Listener?) {
            stop()
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            try {
                mediaPlayer.setDataSource(path)
                // Sound starts only after prepareAsync finishes, so play returns before playback
                // begins.
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.setOnCompletionListener {
                    release()
                    listener?.onPlayEnd()
                }
                mediaPlayer.setOnErrorListener { _, _, _ ->
                    release()
                    listener?.onPlayError()
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well.
                    true
                }
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                // A bad path makes setDataSource throw; the listener hears it as a play error.
                release()
                listener?.onPlayError()
            }
        }

        fun stop() {
            player?.let {
                try {
                    // isPlaying or stop can throw IllegalStateException in some player states; it
                    // is ignored because release follows.
                    if (it.isPlaying) it.stop()
                } catch (_: IllegalStateException) {
                }
            }
            release()
        }

        fun release() {
            player?.release()
            player = null
        }
    }

    companion object {
        @JvmStatic
        val instance: PlaybackManagerHolder by lazy { PlaybackManagerHolder() }
    }
}
