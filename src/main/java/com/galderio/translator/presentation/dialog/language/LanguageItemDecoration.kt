/*
 * Draws letter-section headers for the language RecyclerView. getItemOffsets leaves a headerHeight
 * gap above each row whose firstPinYin differs from the row before, and onDraw paints a header
 * into that gap. onDrawOver paints a sticky header for the first visible row and slides it up as
 * the next section arrives. Rows are looked up in the decoration's own copy of the languages by
 * adapter position, so setLanguages must receive a list aligned with the adapter, including any
 * header row. All three passes stop when enabled is false.
 */
package com.galderio.translator.presentation.dialog.language

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galderio.translator.entity.Language
import kotlin.math.max

class LanguageItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val headerPaint: Paint
    val headerHeight: Int
    val textBounds: Rect = Rect()
    val textOffset: Int
    /**
     * This evaluates to 0, so a language index equals the adapter position.
     */
    val firstItemPosition: Int = max(0, 0)
    val languages = ArrayList<Language>()
    var listener: OnHeaderChangeListener? = null
    var enabled = true
    /**
     * Holds the last header shown by onDrawOver. It starts empty so that setting the first header
     * does not notify the listener.
     */
    var currentHeader = ""

    init {
        // Sizes are converted from dp to pixels and truncated to Int: text 12dp, header band 32dp,
        // text indent 30dp. At a density of 2 the band is 64px.
        val textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics
            ).toInt()

        headerHeight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32F, context.resources.displayMetrics
            ).toInt()

        textOffset =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30F, context.resources.displayMetrics
            ).toInt()

        headerPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.textSize = textSize.toFloat()
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }

        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
            strokeWidth = 2F
            strokeJoin = Paint.Join.ROUND
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!enabled) return
        // Row 0 gets a gap, and rows past the copied list get none.
        val adapterPosition = parent.getChildLayoutPosition(view)
        if (adapterPosition < firstItemPosition) {
            return
        }
        if (adapterPosition == firstItemPosition) {
            outRect.set(0, headerHeight, 0, 0)
            return
        }
        val languagesPosition = adapterPosition - firstItemPosition
        if (languagesPosition >= languages.size) {
            return
        }
        val current = languages[languagesPosition]
        // languagesPosition is at least 1 here because position 0 returned above, so the previous
        // index is valid.
        val prev = languages[languagesPosition - 1]
        // Reserve room for a section header when the initial letter changes
        if (current != null && prev != null) {
            if (current.firstPinYin != prev.firstPinYin) {
                outRect.set(0, headerHeight, 0, 0)
            }
        }
    }

    /**
     * Copies the contents rather than keeping the caller's list, so later changes to the argument
     * do not affect drawing until this is called again.
     */
    fun setLanguages(languages: ArrayList<Language>) {
        this.languages.clear()
        this.languages.addAll(languages)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!enabled) return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val adapterPosition = parent.getChildLayoutPosition(child)
            val languagesPosition = adapterPosition - firstItemPosition
            // Mirrors getItemOffsets, so a header is drawn exactly where a gap was reserved. Both
            // methods must keep the same rule.
            if (adapterPosition < firstItemPosition || languagesPosition >= languages.size) {
                continue
            }
            val current = languages[languagesPosition] ?: continue
            if (adapterPosition == firstItemPosition) {
                drawHeader(c, left, right, child, params, current.firstPinYin)
            } else {
                val prev = languages[languagesPosition - 1]
                if (prev != null && current.firstPinYin != prev.firstPinYin) {
                    val header = current.firstPinYin
                    drawHeader(c, left, right, child, params, header)
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!enabled) return
        if (languages.size == 1) return
        val layoutManager = parent.layoutManager as LinearLayoutManager? ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItem < firstItemPosition) {
            return
        }
        val languagesPosition = firstVisibleItem - firstItemPosition
        if (languagesPosition >= languages.size) {
            return
        }
        if (languages[languagesPosition] == null) {
            return
        }
        val status = languages[languagesPosition].firstPinYin
        val holder = parent.findViewHolderForAdapterPosition(firstVisibleItem) ?: return
        val view = holder.itemView
        var needRestore = false
        // Push the sticky header up while the next section's header scrolls in
        if (languagesPosition + 1 < languages.size &&
            !status.equals(languages[languagesPosition + 1].firstPinYin)
        ) {
            // This is the bottom of the first visible row. Example: with a 64px band, a row top of
            // -30 and a height of 80, the bottom is 50. The canvas then moves by 50 - 64 = -14,
            // pushing the header 14px up against the incoming section header.
            val translateY = view.height + view.top
            if (translateY < headerHeight) {
                needRestore = true
                c.save()
                c.translate(0F, (view.top + view.height - headerHeight).toFloat())
            }
        }
        // The listener hears only changes after the first header, with the first visible adapter
        // position and the new firstPinYin.
        if (!TextUtils.equals(currentHeader, status)) {
            if (!TextUtils.isEmpty(currentHeader)) {
                listener?.onHeaderChanged(firstVisibleItem, status)
            }
            currentHeader = status
        }

        // One paint is recoloured for the background and then for the text, so the draw calls must
        // keep this order. The baseline is set so the text sits vertically centred in the band.
        headerPaint.color = BACKGROUND_COLOR
        c.drawRect(
            0F, parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + headerHeight).toFloat(), headerPaint,
        )
        headerPaint.color = HEADER_TEXT_COLOR
        headerPaint.getTextBounds(status, 0, status.length, textBounds)
        c.drawText(
            status, (view.paddingLeft + textOffset).toFloat(),
            (headerHeight - (headerHeight / 2 - textBounds.height() / 2)).toFloat(), headerPaint,
        )
        // Undoes the translate so later drawing uses the normal origin; save and restore only
        // happen as a pair.
        if (needRestore) {
            c.restore()
        }
    }

    /**
     * Paints the band in the gap above child, from its top-margin edge up by headerHeight, then
     * draws the text. Example: with a 64px band and text 16px tall, the baseline sits 32 - 8 =
     * 24px above the band's bottom, which centres the text.
     */
    fun drawHeader(
        c: Canvas,
        left: Int,
        right: Int,
        child: View,
        params: RecyclerView.LayoutParams,
        status: String,
    ) {
        headerPaint.color = BACKGROUND_COLOR
        c.drawRect(
            left.toFloat(), (child.top - params.topMargin - headerHeight).toFloat(), right.toFloat(),
            (child.top - params.topMargin).toFloat(), headerPaint,
        )
        headerPaint.color = HEADER_TEXT_COLOR
        headerPaint.getTextBounds(status, 0, status.length, textBounds)
        c.drawText(
            status, (child.paddingLeft + textOffset).toFloat(),
            (child.top - params.topMargin - (headerHeight / 2 - textBounds.height() / 2)).toFloat(),
            headerPaint,
        )
    }

    /**
     * onDrawOver calls this when the sticky header changes.
     */
    interface OnHeaderChangeListener {
        fun onHeaderChanged(adapterPosition: Int, name: String?)
    }

    companion object {
        val BACKGROUND_COLOR = Color.parseColor("#F7F8F9")
        val HEADER_TEXT_COLOR = Color.parseColor("#9CA2A5")
    }
}
