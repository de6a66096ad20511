/*
 * Pairs a list position, -1 by default, with an optional voice translation record.
 */
package app.voice

import androidx.annotation.Keep

import com.galderio.translator.data.source.local.database.bean.VoiceTransBean

@Keep
data class CurrentPlayBean(
    var pos: Int = -1,
    val data: VoiceTransBean? = null
)
