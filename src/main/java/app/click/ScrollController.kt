package app.click

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Speed bar of the settings page: a track from minValue to maxValue with dotCount ticks, each
 * labelled with its value, and a thumb the user drags. Values snap to the ticks; the listener
 * hears the start and end of a drag and every new value.
 */
class ScrollController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told when the user drags the bar. */
    interface OnSpeedChangeListener {
        fun onSpeedChanged(speed: Float)
        fun onScrollStart()
        fun onScrollEnd()
    }

    /** Settings of the bar; build() applies them. */
    inner class ConfigBuilder {
        var minValue = 0f
        var maxValue = 1f
        var value = 0f
        var thumbEnabled = true
        var strokeWidth = 4.dp
        var thumbRadius = 12.dp
        var padding = 12.dp
        var animated = false
        var trackColor = Color.LTGRAY
        var thumbColor = Color.LTGRAY
        var barColor = Color.BLACK
        var progressColor = Color.BLACK
        var tickColor = Color.BLACK
        var labelColor = Color.BLACK
        var dotCount = 2
        var touchable = true
        var interactive = true

        fun build() {
            if (maxValue < minValue) maxValue = minValue
            value = value.coerceIn(minValue, maxValue)
            if (dotCount < 2) dotCount = 2
            invalidate()
        }
    }

    val configBuilder = ConfigBuilder()

    /** True from the start of a drag on the bar until it ends. */
    var showing = false

    /** Ends a drag in progress (the page scrolled under it); the listener hears the end once. */
    fun hide() {
        if (showing) listener?.onScrollEnd()
        showing = false
    }

    private var listener: OnSpeedChangeListener? = null
    private var statueHeight = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnProgressChangedListener(listener: OnSpeedChangeListener?) {
        this.listener = listener
    }

    /** Height of the status bar above the page; kept so the bar's labels clear it. */
    fun setStatueHeight(height: Int) {
        statueHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val c = configBuilder
        val wanted = 2 * (c.thumbRadius + c.padding) + 14.dp
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    private fun left() = (configBuilder.padding + configBuilder.thumbRadius).toFloat()
    private fun right() = width - left()

    private fun xOf(v: Float): Float {
        val c = configBuilder
        val span = c.maxValue - c.minValue
        val f = if (span <= 0f) 0f else (v - c.minValue) / span
        return left() + f * (right() - left())
    }

    /** The tick value nearest to x. */
    private fun valueAt(x: Float): Float {
        val c = configBuilder
        val f = ((x - left()) / (right() - left())).coerceIn(0f, 1f)
        val steps = c.dotCount - 1
        val step = (f * steps).roundToInt()
        return c.minValue + (c.maxValue - c.minValue) * step / steps
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val c = configBuilder
        val cy = (c.padding + c.thumbRadius).toFloat()
        paint.strokeWidth = c.strokeWidth.toFloat()
        paint.color = c.trackColor
        canvas.drawLine(left(), cy, right(), cy, paint)
        paint.color = c.progressColor
        canvas.drawLine(left(), cy, xOf(c.value), cy, paint)
        paint.textSize = 12.dp.toFloat()
        paint.textAlign = Paint.Align.CENTER
        for (i in 0 until c.dotCount) {
            val v = c.minValue + (c.maxValue - c.minValue) * i / (c.dotCount - 1)
            val x = xOf(v)
            paint.color = c.tickColor
            canvas.drawCircle(x, cy, c.strokeWidth.toFloat(), paint)
            paint.color = c.labelColor
            canvas.drawText(String.format("%.1fx", v), x, cy + c.thumbRadius + 14.dp, paint)
        }
        if (c.thumbEnabled) {
            paint.color = c.thumbColor
            canvas.drawCircle(xOf(c.value), cy, c.thumbRadius.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val c = configBuilder
        if (!c.touchable || !c.interactive || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                showing = true
                listener?.onScrollStart()
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(event.x)
                hide()
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val v = valueAt(x)
        if (v == configBuilder.value) return
        configBuilder.value = v
        invalidate()
        listener?.onSpeedChanged(v)
    }
}
