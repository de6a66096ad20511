/*
 * Static helpers: one restores a canvas to a saved count between inline finally markers, and one
 * appends four strings to a builder in order.
 */
package app.draw

import android.graphics.Canvas
import kotlin.jvm.internal.InlineMarker

/**
 * 画布及字符串相关工具类
 */
object CanvasUtils {

    /** 恢复画布状态 */
    @JvmStatic
    fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
        InlineMarker.finallyStart(startMarker)
        // Drops every save made after saveCount was taken.
        canvas.restoreToCount(saveCount)
        InlineMarker.finallyEnd(endMarker)
    }

    /** 追加四个字符串 */
    @JvmStatic
    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }
}
