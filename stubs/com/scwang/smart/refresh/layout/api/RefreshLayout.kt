// Stand-in for SmartRefreshLayout's layout interface (com.scwang.smart.refresh.layout.api.RefreshLayout):
// the members the app calls, in the library's names.
package com.scwang.smart.refresh.layout.api

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

interface RefreshLayout {
    fun setEnableRefresh(enabled: Boolean): RefreshLayout

    fun setEnableLoadMore(enabled: Boolean): RefreshLayout

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout

    /** Ends a running load-more; the layout takes new load-more requests again. */
    fun finishLoadMore(): RefreshLayout

    /** Starts a load-more as a pull-up at the list's end does; false when it is off or already running. */
    fun autoLoadMore(): Boolean
}
