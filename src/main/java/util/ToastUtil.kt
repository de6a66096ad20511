package util

import android.content.Context
import android.util.TypedValue

object ToastUtil {
    /** dp to px with the context's display metrics. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()
}
