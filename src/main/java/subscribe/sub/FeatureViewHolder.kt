/*
 * Pairs an item's view binding with the adapter that created it, so bind code can read that
 * adapter's styling values.
 */
package subscribe.sub

import androidx.recyclerview.widget.RecyclerView

class FeatureViewHolder(
    /**
     * 获取当前的adapter
     */
    val adapter : FeatureAdapter,
    val itemViewBind: FeatureItemBinding
) : RecyclerView.ViewHolder(itemViewBind.root) {
}
