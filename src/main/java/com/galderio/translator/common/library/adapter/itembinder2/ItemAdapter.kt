package com.galderio.translator.common.library.adapter.itembinder2

import app.ui.WindowInsetsHandler
import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.concurrent.Preconditions
import adapter.binder.BaseItemBinder
import adapter.binder.BinderRegistry
import adapter.binder.BinderViewType
import adapter.binder.ItemBinder
import adapter.binder.ItemEventListener
import adapter.binder.ItemGetter
import adapter.binder.ProviderEntry
import com.galderio.translator.common.library.adapter.expand.AdapterDataObserverProxy

/**
 * Initialise by [ItemAdapter] to bind view and data of item
 *
 *
 * Manage data set of Adapter.
 *
 *
 * Manage IBinder set of item view
 *
 * @param T Data Item
 */
open class ItemAdapter<T : Any>() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemGetter<T> {

    /**
     * Set item data.
     */
    val items: MutableList<T> = mutableListOf()

    /**
     * item binder delegate class.
     */
    private val binderPool: BinderRegistry

    /**
     * ViewHolder listener on item view create or delegate on some event
     */
    var viewHolderListener: ItemEventListener<T>? = null

    /** The holder listener under the name callers set it by. */
    var onItemClickListener: ItemEventListener<T>?
        get() = viewHolderListener
        set(value) { viewHolderListener = value }

    /**
     * Optional. When adapter wrappered by [ExpandAdapter],
     * dataobserver from users are proxy by [AdapterDataObserverProxy] which allows us to
     * access client offset to fix the wrong item position.
     */
    var positionOffset = 0
        get() = field
        set

    init {
        binderPool = BinderRegistry()
    }

    /**
     * 获取数据item
     */
    override fun getItem(position: Int): T {
        // An out-of-range position throws here, before the null check.
        val item = items[position]
        Preconditions.checkNotNull(item, "No data added that matches position = $position")
        return item
    }

    /**
     * 移除数据item
     */
    fun removeItem(position: Int) {
        // Out-of-range positions are ignored and nothing is notified.
        if (position < 0 || items.size <= position) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * 设置数据集
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<T>?) {
        // Null leaves the current data untouched; an empty list clears it. Every row is refreshed
        // because no diff is computed.
        if (newData != null) {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        }
    }

    /**
     * global RecyclerView item count
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val dataItem = getItem(position)
        val entry = binderPool.cachedEntry
        // 只注册了一个类型时直接使用缓存项，否则按数据的类查找
        val provider = if (entry != null && binderPool.viewTypeCount == 1)
            entry.provider
        else
            binderPool.viewTypeProviders?.get(dataItem.javaClass)
        if (provider != null) {
            return provider.getItemViewType()
        } else {
            // An item whose class has no registered binder fails here.
            throw IllegalArgumentException("No IBinder added that matches position = $position")
        }
    }

    /**
     * Register item binder to adapter and set item data. Check [BinderViewType]
     * to get more information.
     *
     * @param D    data item
     * @param Bean data type
     */
    fun <D, Bean : D> registerBinder(clazz: Class<Bean>, binder: BaseItemBinder<D>) {
        Preconditions.checkNotNull(binder, "IBinder can't be  null ")
        // 解除该类已有的provider关联
        val registeredEntry = binderPool.cachedEntry
        if (registeredEntry != null && registeredEntry.itemClass == clazz) {
            registeredEntry.itemClass = null
            registeredEntry.provider = null
            // Re-registering the cached class resets the count to 0, so the new binder goes back
            // into the cache.
            binderPool.viewTypeCount = 0
            binderPool.cachedEntry = null
        } else {
            // viewTypeCount is not lowered here, so re-registering a mapped class raises it. Only
            // whether it equals 0 or 1 is used.
            binderPool.viewTypeProviders?.remove(clazz)
        }
        // Binders are keyed by layout id; a later binder with the same layout id replaces the
        // earlier one.
        binderPool.binders.put(binder.getLayoutId(), binder) //注册binder的ItemBinder
        val provider: BinderViewType = BinderViewType(binder)
        if (binderPool.cachedEntry == null && binderPool.viewTypeCount == 0) {
            // Register the first class to use the cache
            binderPool.cachedEntry = ProviderEntry(clazz, provider)
        } else {
            if (null == binderPool.viewTypeProviders) {
                binderPool.viewTypeProviders = ArrayMap()
            } else {
                val containsBinder = binderPool.viewTypeProviders!!.containsKey(clazz)
                if (containsBinder) {
                    return
                }
            }
            val cacheEntry: ProviderEntry? = binderPool.cachedEntry
            if (cacheEntry != null && cacheEntry.itemClass === clazz) {
                return
            }
            // A second distinct class moves the cached entry into the map and clears the cache.
            // Example: registering A then B puts both in the map with a count of 2.
            if (cacheEntry != null) {
                binderPool.viewTypeProviders!![cacheEntry.itemClass] = cacheEntry.provider
                binderPool.cachedEntry = null
            }
            binderPool.viewTypeProviders!![clazz] = provider
        }
        binderPool.viewTypeCount++

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val viewHolder = holder as ItemViewHolder
        // Partial updates with payloads call onCreate() on the binder, then bind().
        if (payloads.isEmpty()) {
            // 对于无效的position需要舍弃
            if (position in 0 until itemCount) {
                //拿到chooser选择的binder，然后往binder设置数据
                val itemBinder: ItemBinder<T> = viewHolder.binder as ItemBinder<T>
                val item = getItem(position)
                //实现类在onBind()中控制如何绑定item的内容和view
                itemBinder.bind(viewHolder, item, position)
            }
        } else {
            // 局部刷新
            viewHolder.binder.onCreate()
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Step 2 for view data binding: bind item data of the given position
     * to the [ItemViewHolder].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ignore binding for invalid position
        val viewHolder = holder as ItemViewHolder
        // Out-of-range positions are skipped without binding.
        if (position in 0 until itemCount) {
            //拿到chooser选择的binder，然后往binder设置数据
            val itemBinder: ItemBinder<T> = viewHolder.binder as ItemBinder<T>
            val item = getItem(position)
            //实现类在onBind()中控制如何绑定item的内容和view
            itemBinder.bind(viewHolder, item, position)
        }
    }

    /**
     * Step 1 for view data binding when
     * RecyclerView needs a new [ItemViewHolder] of the given type to
     * represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is inflated directly as a layout id. Providers must therefore return the
        // binder's layout id, which is also the key in binders.
        val itemView = inflater.inflate(viewType, parent, false)
        val binder = binderPool.binders[viewType]
        if (binder != null) {
            binder.onSelect()
            val holder = ItemViewHolder(this, itemView, binder)
            // Configure ViewHolder callback
            viewHolderListener?.let {
                // Only holders created after the listener is set receive it.
                holder.clickListener = it
                it.onHolderCreated(holder)
            }
            binder.onRecycle()
            return holder
        }
        // A view type with no registered binder fails here.
        throw NullPointerException("IBinder can't be found by layoutId in type pools")
    }

    /**
     * ViewHolder 因瞬态无法回收时回调
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val viewHolder = holder as ItemViewHolder
        val itemBinder = viewHolder.binder
        itemBinder.onShow()
        // Returning false makes RecyclerView discard the view instead of reusing it.
        return false
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ItemViewHolder
        super.onViewAttachedToWindow(viewHolder)
        viewHolder.binder.onDeselect()

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ItemViewHolder
        super.onViewDetachedFromWindow(viewHolder)
        viewHolder.binder.onHide()

    }

    /**
     * Called when a view created by this adapter has been recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ItemViewHolder
        super.onViewRecycled(viewHolder)
        viewHolder.binder.onDestroy()
    }


    /**
     * 同步偏移
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        if (observer !is AdapterDataObserverProxy) return
        // The offset is copied once, at registration. Observers that are not the proxy from
        // ExpandAdapter leave it unchanged.
        positionOffset = observer.positionOffset
        // 接管listener
        observer.listener = WindowInsetsHandler(this, 1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
