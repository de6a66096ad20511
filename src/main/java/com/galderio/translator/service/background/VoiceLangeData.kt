/*
 * Holds three strings; @Keep stops code shrinking from removing or renaming it.
 */
package com.galderio.translator.service.background

import androidx.annotation.Keep

@Keep
data class VoiceLangeData(
    val YDCode: String,
    val emptyContent: String,
    val bottomLangStr: String
)
