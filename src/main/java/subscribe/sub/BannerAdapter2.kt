/*
 * Base for a looping banner: it reports more positions than the data holds and maps each one back
 * with modulo, so the list can scroll through the banners repeatedly. It assumes the concrete
 * subclass is SubBannerAdapter and reads that subclass's data list directly.
 */
package subscribe.sub

import androidx.recyclerview.widget.RecyclerView

abstract class BannerAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var spanCount: Int = 2  // 默认跨度为 2

    final override fun getItemCount(): Int {
        val itemCount = (this as SubBannerAdapter).data.size
        // For example, 3 banners with spanCount 2 give 3 × 2 = 6 positions, while a single banner
        // always reports 1.
        val columns = if (isSingleItem()) {
            if (spanCount <= 2) 3 else spanCount
        } else {
            if (spanCount < 2) 2 else spanCount
        }
        val dataCount = itemCount * columns
        // 单个 item 时只显示 1 项，否则按列数倍增数据量，且不少于 3
        if (isSingleItem()) return 1
        return when {
            dataCount <= 0 -> 0
            dataCount < 3 -> 3
            else -> dataCount
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = (this as SubBannerAdapter).data
        // Modulo maps repeated positions back: position 4 with 3 banners binds item 1. An empty
        // list reports 0 items, so bind never divides by zero.
        val realPosition = position % list.size
        holder as BannerViewHolder
        val item = list[realPosition]
        holder.bind(item)
    }

    fun isSingleItem(): Boolean {
        return (this as SubBannerAdapter).data.size == 1
    }
}
