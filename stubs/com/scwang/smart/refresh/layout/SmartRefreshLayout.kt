// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.SmartRefreshLayout, io.github.scwang90:refresh-layout-kernel),
// whose published AAR is built on the old support library. A FrameLayout around the list: scrolling past the list's
// end (or autoLoadMore) calls the load-more listener once, until finishLoadMore. Pull-to-refresh is never started.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

open class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshLayout {

    private var enableRefresh = true
    private var enableLoadMore = false
    private var loadMoreListener: OnLoadMoreListener? = null

    /** True from a load-more start until finishLoadMore. */
    var isLoading = false
        private set

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        enableRefresh = enabled
        return this
    }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        enableLoadMore = enabled
        return this
    }

    /** Setting the listener turns load-more on, as the library does. */
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout {
        loadMoreListener = listener
        enableLoadMore = enableLoadMore || listener != null
        return this
    }

    override fun finishLoadMore(): RefreshLayout {
        isLoading = false
        return this
    }

    override fun autoLoadMore(): Boolean {
        if (!enableLoadMore || isLoading) return false
        isLoading = true
        loadMoreListener?.onLoadMore(this)
        return true
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean =
        axes and View.SCROLL_AXIS_VERTICAL != 0

    /** A scroll the list could not take at its end asks for the next page. */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        if (dyUnconsumed > 0 && !target.canScrollVertically(1)) autoLoadMore()
    }
}
