/*
 * Success callback for a full-screen translation that lays each translated string over the screen
 * region of its source item. After logging and cancelling the pending timeout, it places a
 * TextView matched to the source view's screen bounds. It then shrinks the text size until a
 * StaticLayout of the string fits that height.
 */
package app.fenmetec

import android.graphics.Rect
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.camera.TranslationQuotaHelper
import app.concurrent.DelayedTaskScheduler
import app.concurrent.DensityUtils
import app.concurrent.ToastUtils2
import app.floatball.FullScreenPanel
import feedback.FeedbackItem
import com.galderio.translator.entity.TextTranslatorListBean
import com.galderio.translator.R

internal class TranslationResultRenderer(private val srcLangName: String, private val targetLangName: String, private val onFinish: () -> Unit, private val items: List<FeedbackItem>, private val container: FullScreenPanel) : (TextTranslatorListBean) -> Unit {
    override fun invoke(bean: TextTranslatorListBean) {
        val bundle = Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
        }
        AnalyticsTracker.logEvent("full_screen_translation_suc", bundle)
        DelayedTaskScheduler.cancel("NET_WORK_TOKEN")
        onFinish()
        // Strings are matched to items by index, so more strings than items would index past the
        // list; that case takes the same toast-and-close path as a failure. Fewer strings leave
        // the trailing items uncovered.
        if (bean.targetContentList.size > items.size) {
            ToastUtils2.show(R.string.zrcxn)
            container.onClose?.invoke()
            return
        }
        TranslationQuotaHelper.showRemainingQuota()
        bean.targetContentList.forEachIndexed { index, s ->
            val oo = items[index]
            val rect = Rect().apply { oo.view.getBoundsInScreen(this) }
            val dp10 = DensityUtils.dp2px(10f)
            // Padding is 10dp only when both sides exceed 30dp. At density 2, a 300x50 px region
            // fails the 60 px height test and gets 2dp, which is 4 px.
            val dp = if (rect.width() > dp10 * 3 && rect.height() > dp10 * 3) dp10 else DensityUtils.dp2px(2f)
            val textView = TextView(container.context).apply {
                setBackgroundResource(R.color.translation_result_bg)
                setTextColor(android.graphics.Color.WHITE)
                setPadding(dp, dp, dp, dp)
                // Width is fixed to the region, and the region's screen left and top become
                // margins; minHeight keeps short text covering the whole region.
                val params = FrameLayout.LayoutParams(rect.width(), FrameLayout.LayoutParams.WRAP_CONTENT)
                params.leftMargin = rect.left
                params.topMargin = rect.top
                minHeight = rect.height()
                layoutParams = params
            }
            // Starts at 14dp converted to pixels, which is why the size is later applied with
            // COMPLEX_UNIT_PX.
            var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, container.context.resources.displayMetrics)
            val textPaint = TextPaint().apply {
                isAntiAlias = true
                this.textSize = textSize
            }
            val availableHeight = rect.height()
            val lineHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
            // Float division then ceiling: a 100 px region with a 38 px line height gives 2.63, so
            // 3 lines.
            val maxLines = Math.ceil((availableHeight / lineHeight).toDouble()).toFloat().toInt()
            var measuredLayout = StaticLayout.Builder.obtain(s, 0, s.length, textPaint, rect.width())
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(maxLines)
                .build()
            // Shrink the text until it fits the source region
            while ((measuredLayout.height > rect.height() || measuredLayout.lineCount > maxLines) && textSize > 0f) {
                // Steps down 1 px at a time; the textSize > 0 test ends the loop even if the text
                // never fits.
                textSize -= 1f
                textPaint.textSize = textSize
                val availableHeight = rect.height()
                val lineHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
                // These shadow the outer values, so the TextView below still gets the line limit
                // computed at 14dp.
                val maxLines = Math.ceil((availableHeight / lineHeight).toDouble()).toFloat().toInt()
                measuredLayout = StaticLayout.Builder.obtain(s, 0, s.length, textPaint, rect.width())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(maxLines)
                    .build()
            }
            textView.maxLines = maxLines
            textView.text = s
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            container.addView(textView)
        }
    }
}
