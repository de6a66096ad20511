/*
 * Mutable pair of source and destination text with a selection flag, which is false by default.
 */
package app.weldemex

import androidx.annotation.Keep

@Keep
data class WeldeMexEntity(var srcContent: String?, var dstContent: String?, var isSelect: Boolean = false)
