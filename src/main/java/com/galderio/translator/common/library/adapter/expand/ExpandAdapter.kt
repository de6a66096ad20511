/*
 * Wraps an ItemAdapter so header and footer views appear before and after its items in one
 * RecyclerView. Positions fall into three ranges: headers from 0 until headerCount, then the
 * wrapped items, then footers. The position-based callbacks pick the range and, for wrapped items,
 * subtract headerCount before delegating. Header and footer views are stored under their own view
 * types, so onCreateViewHolder can return the stored view. The first registered observer is also
 * forwarded to the wrapped adapter through an AdapterDataObserverProxy, whose offset
 * syncHeaderOffset keeps equal to headerCount.
 */
package com.galderio.translator.common.library.adapter.expand

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter

/**
 * 为原有adapter包装头部和尾部视图
 */
open class ExpandAdapter(adapter: ItemAdapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = adapter

    /**
     * Maps each header view type to its view. Keys start at 64 and grow by one per header, so key
     * order matches insertion order and keyAt(position) gives the header at that position.
     */
    private val headerViews = SparseArrayCompat<View>()

    private val footerViews = SparseArrayCompat<View>()

    // 特殊的配置视图
    private val reservedViews = SparseArrayCompat<View>()

    // 网格布局下头尾视图是否铺满整行
    val spanAdjustEnabled = true

    /**
     * Set on the first observer registration and cleared when that observer is unregistered.
     */
    private var dataObserverProxy: AdapterDataObserverProxy? = null

    val headerCount: Int
        get() = headerViews.size()

    //记录{头布局的viewType:Viewtype对应的head}，item的viewType映射原adapter的viewType
    fun addHeader(view: View) {
        if (headerViews.containsValue(view)) return
        headerViews.put(64 + headerViews.size(), view)
        syncHeaderOffset()
        // After put, headerCount - 1 is the new header's position. For example, with keys 64 and
        // 65 present, the new key is 66 and it lands at position 2.
        notifyItemInserted(headerCount - 1)
    }

    override fun getItemCount() = headerCount + footerViews.size() + wrappedAdapter.itemCount

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
        if (!spanAdjustEnabled) return

        // 判断布局管理器如果是网格布局的话，特殊处理head尾部的宽度
        val layoutManager = recyclerView.layoutManager ?: return
        if (layoutManager !is GridLayoutManager) return
        val gridLayoutManager = layoutManager
        val originalSpanSizeLookup = gridLayoutManager.spanSizeLookup
        // The lookup subtracts the current header count to get wrapped positions.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            //头尾视图铺满，其余沿用原有配置
            override fun getSpanSize(position: Int): Int {
                val viewType = getItemViewType(position)
                // Types in reservedViews keep the wrapped adapter's span, with the position
                // shifted. For example, with 2 headers, grid position 5 asks the original lookup
                // about item 3.
                if (reservedViews[viewType] != null) {
                    return originalSpanSizeLookup.getSpanSize(position - headerCount)
                }
                // Headers and footers take the whole row, for example all 3 spans of a 3-column
                // grid.
                return if (headerViews[viewType] != null || footerViews[viewType] != null)
                    gridLayoutManager.spanCount
                else
                    originalSpanSizeLookup.getSpanSize(position - headerCount)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 原有adapter
        if (position < headerCount || position >= headerCount + wrappedAdapter.itemCount) return
        wrappedAdapter.onBindViewHolder(holder, position - headerCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 如果是head或者foot viewType的话 直接返回即可
        val headerView = headerViews[viewType]
        if (headerView != null) {
            return FixedViewHolder(headerView)
        }
        val footerView = footerViews[viewType]
        if (footerView != null) {
            return FixedViewHolder(footerView)
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bind处理head 和 foot的充满
        val position = holder.getLayoutPosition()
        // Staggered grids have no span lookup, so headers and footers are made full-span here
        // instead.
        if (position < headerCount || position >= headerCount + wrappedAdapter.itemCount) {
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // Only an observer registered while no proxy exists is forwarded to the wrapped adapter,
        // using the header count at that moment. Other observers are registered on this adapter
        // alone.
        if (dataObserverProxy == null) {
            dataObserverProxy = AdapterDataObserverProxy(observer, headerCount)
            wrappedAdapter.registerAdapterDataObserver(dataObserverProxy!!)
        }
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        // Only the observer that the proxy wraps takes it off; a later registration makes a new one.
        val proxy = dataObserverProxy ?: return
        if (proxy.wrappedObserver !== observer) return
        wrappedAdapter.unregisterAdapterDataObserver(proxy)
        dataObserverProxy = null
    }

    /**
     * 清除所有已添加到list的头布局集合
     */
    fun clearHeaders() {
        val count = headerViews.size()
        headerViews.clear()
        syncHeaderOffset()
        // count is read before clear so that the removed range covers every old header.
        notifyItemRangeRemoved(0, count)
        reservedViews.clear()
    }

    override fun getItemViewType(position: Int): Int {
        //只需要控制好头部和尾部布局即可，内部的item让它透传是原有的viewType即可
        if (position < headerCount) {
            return headerViews.keyAt(position)
        }
        return if (position >= headerCount + wrappedAdapter.itemCount) {
            // The footer index is what remains after headers and items. With 1 header and 3 items,
            // position 4 gives footer 0.
            footerViews.keyAt(position - headerCount - wrappedAdapter.itemCount)
        } else {
            wrappedAdapter.getItemViewType(position - headerCount)
        }
    }

    /**
     * 同步偏移量
     */
    fun syncHeaderOffset() {
        // Does nothing until an observer has been proxied. Otherwise it stores headerCount as the
        // proxy's offset and reports it to the proxy's listener, if one is set.
        val observer = dataObserverProxy ?: return
        observer.positionOffset = headerCount
        val listener = observer.listener
        listener?.onChanged(headerCount, 0, 0)
    }

    class FixedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
