/*
 * Backs the picker's image grid: each cell shows a Glide thumbnail and a select icon. The icon is
 * hidden in single-select mode, and its selected state mirrors whether
 * MediaSelection.selectedMedias contains the item. Bound holders are kept in a set so selection
 * changes can be pushed to on-screen cells without a full notify. Cells are only refreshed when
 * the payload sets "notify_select_status" to true.
 */
package com.media.picker.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.gallery.ImageClickListener
import app.media.gallery.ImageSelectListener
import app.media.picker.MediaCheckable
import app.selection.MediaSelection
import com.bumptech.glide.Glide
import com.media.picker.PickerConfig
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.LayoutImageMediaItemBinding

class ImageMediaAdapter constructor(
    val config: PickerConfig,
    val interceptors: ArrayList<MediaCheckable>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; whoever fills it must also notify the adapter.
     */
    val imageMedias: ArrayList<ImageMedia> = arrayListOf()
    /**
     * Holders currently bound; they are added on bind and removed on recycle, so this set tracks
     * the visible cells.
     */
    private val holders: HashSet<ImageMediaViewHolder> = hashSetOf()
    var onItemClickListener: ((imageMedia: ImageMedia, position: Int) -> Unit)? = null
    var onSelectListener: ((media: ImageMedia, select: Boolean, pos: Int) -> Unit)? = null

    inner class ImageMediaViewHolder(internal val binding: LayoutImageMediaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageMedia: ImageMedia) {
            binding.selectIcon.visibility = if (!config.singleSelect) View.VISIBLE else View.GONE
            val select = MediaSelection.selectedMedias.contains(imageMedia)
            binding.selectIcon.isSelected = select
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutImageMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageMediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ImageMediaViewHolder
        // The HashSet ignores a holder that is rebound without being recycled first.
        holders.add(viewHolder)
        val imageMedia = imageMedias[position]
        viewHolder.bind(imageMedia)
        Glide.with(viewHolder.itemView.context).load(imageMedia.uri)
            .centerCrop()
            .into(viewHolder.binding.thumbnailImage)
        // Both listeners capture the position at bind time, so a later insert or remove without a
        // rebind leaves them stale.
        viewHolder.itemView.setOnClickListener(ImageClickListener(this, imageMedia, position))
        // 多选情况下：点击选择图标即为选中该图片
        viewHolder.binding.selectIcon.setOnClickListener(
            ImageSelectListener(
                imageMedia,
                this,
                position,
                viewHolder
            )
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ImageMediaViewHolder
        super.onViewRecycled(viewHolder)
        holders.remove(viewHolder)
    }

    fun notifyDataDiffChanged(payload: Bundle?) {
        // Holders already detached from the data report NO_POSITION and are skipped, so
        // imageMedias is never indexed with -1.
        holders
            .filter { it.bindingAdapterPosition != RecyclerView.NO_POSITION }
            .forEach { updateHolder(it, it.bindingAdapterPosition, payload) }
    }

    fun updateHolder(holder: ImageMediaViewHolder, pos: Int, payload: Bundle?) {
        // A null payload, or a missing or false flag, leaves the holder unchanged.
        payload?.takeIf { it.getBoolean("notify_select_status", false) }?.apply {
            holder.bind(imageMedias[pos])
        }
    }

    fun notifyDataDiffChanged(pos: Int, payload: Bundle?) {
        // Only holders whose current position equals pos are rebound; if none match, nothing
        // happens.
        holders.filter {
            it.bindingAdapterPosition == pos
        }.forEach {
            updateHolder(it, it.bindingAdapterPosition, payload)
        }
    }

    override fun getItemCount() = imageMedias.size
}
