// Stand-in for SmartRefreshLayout's load-more callback (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).
package com.scwang.smart.refresh.layout.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout

fun interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: RefreshLayout)
}
