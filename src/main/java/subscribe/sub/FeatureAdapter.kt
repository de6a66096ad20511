/*
 * Shows feature entries, each an icon and a message, in a RecyclerView, inflating the item layout
 * and binding its views by hand. Styling comes from the constructor values, which are read back
 * through the view holder's adapter reference at bind time. The width of each item depends on how
 * many features there are.
 */
package subscribe.sub

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ads.AdDebugLog
import com.base.subscribe.SubInitManager
import com.base.subscribe.R
import com.base.subscribe.bean.FeatureInfo
import com.bumptech.glide.Glide

class FeatureAdapter(
    /**
     * 功能列表
     */
    val features: ArrayList<FeatureInfo>,

    /**
     * 文本颜色
     */
    val textColor: Int,

    /**
     * 文本尺寸，-1 表示不重置
     */
    val textSize: Int,

    /**
     * 文本尺寸单位
     */
    val textSizeUnit: Int

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FeatureViewHolder
        val item = features[position]
        val binding = holder.itemViewBind

        // The width is set on every bind, in both directions, because a recycled holder keeps the
        // width from its last use.
        if (holder.adapter.features.size >= 5) {
            // 如果 RecyclerView 的 item 数量大于或等于5，设置为具体宽度 70dp
            binding.container.layoutParams.width =
                holder.itemView.context.resources.getDimension(R.dimen.sub_dp_70).toInt()
            binding.container.requestLayout()
        } else {
            // 否则，设置为 MATCH_PARENT
            binding.container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.container.requestLayout()
        }

        Glide.with(holder.itemView.context)
            .load(item.icon)
            .into(binding.image)
        binding.text.setTextColor(holder.adapter.textColor) // 设置文本颜色
        // A value of -1 keeps the layout's text size. Otherwise the value is divided by density
        // and rounded: 48 at density 3.0 gives 48 / 3 + 0.5 = 16.5, truncated to 16, which is
        // applied in textSizeUnit.
        if (holder.adapter.textSize != -1) {
            // 将 px 换算为 dp
            val scale = SubInitManager.appContext.resources.displayMetrics.density
            val px = (holder.adapter.textSize / scale + 0.5f)
            binding.text.setTextSize(holder.adapter.textSizeUnit, (px).toInt().toFloat());
        }
        binding.text.text = item.msg
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_feature_item, parent, false)
        // id tracks the child currently being looked up, so the exception below names whichever
        // view was missing.
        var id = R.id.image
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (image != null) {
            val root = view as LinearLayout
            id = R.id.text
            val text = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (text != null) {
                // The inflated LinearLayout is passed for two of the binding's four slots.
                val binding = FeatureItemBinding(root, image, root, text)
                return FeatureViewHolder(
                    this,
                    binding,
                )
            }
        }
        // This is reached only when the image or text child is missing. A root that is not a
        // LinearLayout fails earlier, at the cast.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        return features.size
    }
}
