package app.click

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

/**
 * Letter index beside the language lists: touching a letter reports its index (-1 above the first
 * letter) to the listeners, which scroll the list to that section.
 */
class LanguageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }

    fun interface OnSectionSelectedListener {
        fun onSectionSelected(position: Int)
    }

    private var indexSelectedListener: OnIndexSelectedListener? = null
    private var sectionSelectedListener: OnSectionSelectedListener? = null

    /** The letters shown, top to bottom. */
    private var letters: List<String> = emptyList()

    /** Key = list position of a section's first row, value = its letter; shown in key order. */
    fun setIndicators(indicators: SparseArray<String>) {
        letters = List(indicators.size()) { indicators.valueAt(it) }
        invalidate()
    }

    fun setOnIndicatorIndexChangeListener(listener: OnIndexSelectedListener) {
        indexSelectedListener = listener
        sectionSelectedListener = null
    }

    fun setOnIndicatorIndexChangeListener(listener: OnSectionSelectedListener) {
        sectionSelectedListener = listener
        indexSelectedListener = null
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        for ((i, letter) in letters.withIndex()) {
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = if (event.y < 0) -1
                else (event.y / height * letters.size).toInt().coerceAtMost(letters.size - 1)
                indexSelectedListener?.onIndexSelected(index)
                sectionSelectedListener?.onSectionSelected(index)
            }
        }
        return true
    }
}
