package com.base.subscribe.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan

/**
 * Text helpers of the purchase pages.
 */
object SubSpannableUtil {

    /**
     * Crosses out each part of [source] enclosed in a pair of [mark]s and drops the marks, e.g.
     * "原价&¥99&" shows "原价¥99" with "¥99" struck through. An unpaired mark is left as it is.
     */
    fun addDeleteLine(source: String, mark: String): CharSequence {
        val builder = SpannableStringBuilder()
        var index = 0
        while (index < source.length) {
            val start = source.indexOf(mark, index)
            val end = if (start < 0) -1 else source.indexOf(mark, start + mark.length)
            if (start < 0 || end < 0) {
                builder.append(source.substring(index))
                break
            }
            builder.append(source.substring(index, start))
            val spanStart = builder.length
            builder.append(source.substring(start + mark.length, end))
            builder.setSpan(StrikethroughSpan(), spanStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = end + mark.length
        }
        return builder
    }
}
