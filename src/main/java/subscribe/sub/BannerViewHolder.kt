/*
 * Holds one banner cell and, on each bind, loads the item's image resource into the bound image
 * view with Glide.
 */
package subscribe.sub

import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.BannerInfo
import com.bumptech.glide.Glide

class BannerViewHolder(val viewBinding: BannerItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(videoBean: BannerInfo) {
        Glide.with(itemView.context)
            .load(videoBean.imgRes)
            .into(viewBinding.image)
    }
}
