package com.base.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.concurrent.DensityUtils

/** Blank view as tall as the system status bar, so the page content starts below it. */
class StatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), DensityUtils.getStatusBarHeight(context))
    }
}
