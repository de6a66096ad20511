/*
 * Builds the path of the tts_wav_temp folder under the app's external files directory, reached
 * through a lazily created holder.
 */
package app.camera

import android.content.Context
import java.io.File

class TtsTempDir {
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TtsTempDir() }

        /**
         * 获取 TTS 音频临时存储目录（应用专属外部 Files 目录下的 tts_wav_temp）
         *
         * 外部目录不可用时返回 "-1"。
         */
        fun getTtsTempDirPath(context: Context): String {
            val dir = context.getExternalFilesDir("tts_wav_temp")
            return if (dir != null) {
                // The path ends with a separator so file names can be appended directly. Callers
                // must check for "-1" before using the result.
                dir.absolutePath + File.separator
            } else {
                "-1"
            }
        }

        val Holder get() = instance
    }
}
