/*
 * One voice translation: language codes, both texts, playback and side flags, and a timestamp.
 */
package app.voice

import androidx.annotation.Keep

@Keep
data class VoiceTransData(
    val srcCode: String,
    val dstCode: String,
    val srcContent: String,
    val dstContent: String,
    var isPlaying: Boolean = false,
    var isLeft: Boolean = true,
    val date: Long = 0L
)
