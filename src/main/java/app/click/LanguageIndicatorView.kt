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
 * 语言选择弹窗右侧的字母索引栏：竖排显示各分组标题，按下或滑动时回调所选下标；
 * 列表滚动时由外部调用 [setOutChangeIndex] 高亮当前分组。
 */
class LanguageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }

    private val indicators = ArrayList<String>()
    private var listener: OnIndexSelectedListener? = null
    var selectedIndex = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    /** 分组标题，按 key（列表位置）顺序排列 */
    fun setIndicators(data: SparseArray<String>) {
        indicators.clear()
        for (i in 0 until data.size()) {
            indicators.add(data.valueAt(i))
        }
        selectedIndex = 0
        requestLayout()
        invalidate()
    }

    fun getIndicators(): List<String> = indicators

    fun setOnIndicatorIndexChangeListener(listener: OnIndexSelectedListener?) {
        this.listener = listener
    }

    /** 列表滚动到某一分组时按标题高亮 */
    fun setOutChangeIndex(content: String?) {
        val index = indicators.indexOf(content)
        if (index >= 0) setOutChangeIndex(index)
    }

    /** 按下标高亮，不回调监听 */
    fun setOutChangeIndex(index: Int) {
        if (selectedIndex != index) {
            selectedIndex = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicators.isEmpty()) return
        val itemHeight = height.toFloat() / indicators.size
        for ((i, text) in indicators.withIndex()) {
            paint.color = if (i == selectedIndex) Color.parseColor("#FF3D7BF7") else Color.GRAY
            val y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indicators.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = (event.y / height * indicators.size).toInt()
                    .coerceIn(0, indicators.size - 1)
                if (index != selectedIndex || event.action == MotionEvent.ACTION_DOWN) {
                    selectedIndex = index
                    invalidate()
                    listener?.onIndexSelected(index)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
