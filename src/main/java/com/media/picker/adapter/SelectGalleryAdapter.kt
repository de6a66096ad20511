/*
 * Lists the currently selected media as rounded thumbnails. Both the item count and each item are
 * read live from the shared MediaSelection.selectedMedias list, so any change to the selection
 * must be followed by a notify call, or the positions will go out of sync. Each thumbnail is
 * decoded as a bitmap, center-cropped into roundedThumbnail, and opens a GalleryClickListener when
 * tapped.
 */
package com.media.picker.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.gallery.GalleryClickListener
import app.selection.MediaSelection
import com.bumptech.glide.Glide
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaInfo
import com.media.picker.databinding.LayoutSelectGalleryItemBinding

class SelectGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: ((imageMedia: ImageMedia, position: Int) -> Unit)? = null

    inner class GalleryViewHolder(internal val binding: LayoutSelectGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutSelectGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val swipeHolder = holder as GalleryViewHolder
        // The position indexes the shared selection list directly, not a copy.
        val imageMedia = MediaSelection.selectedMedias[position]
        swipeHolder.binding.thumbnailImage.visibility = View.VISIBLE
        // From Android Q on the image is loaded by its uri, before that by its file path
        val glideRequestBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Glide.with(swipeHolder.itemView.context).asBitmap()
                    .load(imageMedia.uri)
            } else {
                // Before Q this cast requires every selected item to be a MediaInfo, or it throws
                // ClassCastException.
                Glide.with(swipeHolder.itemView.context).asBitmap()
                    .load((imageMedia as MediaInfo).path)
            }
        // The click is attached to thumbnailImage, while the bitmap is drawn into
        // roundedThumbnail.
        swipeHolder.binding.thumbnailImage.setOnClickListener(
            GalleryClickListener(
                this,
                imageMedia,
                position
            )
        )
        // The decode size comes from roundedThumbnail's width and height as they are at bind time.
        glideRequestBuilder.override(swipeHolder.binding.roundedThumbnail.width, swipeHolder.binding.roundedThumbnail.height)
            .centerCrop()
            .into(swipeHolder.binding.roundedThumbnail)
    }

    override fun getItemCount() = MediaSelection.selectedMedias.size
}
