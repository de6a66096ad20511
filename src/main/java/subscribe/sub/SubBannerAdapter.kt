/*
 * Concrete banner adapter: it supplies the data list that BannerAdapter2 repeats, and it creates
 * each cell by inflating the banner layout and binding its image view by hand.
 */
package subscribe.sub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R
import com.base.subscribe.bean.BannerInfo

class SubBannerAdapter(val data: ArrayList<BannerInfo>): BannerAdapter2() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_sub_banner_item, parent, false)
        val id = R.id.image
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        // A layout without the image child fails at once, with the resource name of the missing
        // ID, instead of failing later when the image is loaded.
        if (image == null) {
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            throw NullPointerException(message)
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        val binding = BannerItemBinding(root, image)
        return BannerViewHolder(binding)
    }
}
