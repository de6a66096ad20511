/*
 * Pages through the given images in full size. Each page loads its uri with Glide, scaled to fit
 * inside photoView. The list is stored as passed in, so whoever changes it must also notify this
 * adapter.
 */
package com.media.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.LayoutPreviewItemBinding

class PreviewPagerAdapter constructor(private val imageMedias: ArrayList<ImageMedia>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class PreviewHolder(val binding: LayoutPreviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreviewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val previewHolder = holder as PreviewHolder
        val imageMedia = imageMedias[position]
        // fitCenter keeps the whole image visible rather than cropping it.
        Glide.with(previewHolder.itemView.context)
            .load(imageMedia.uri)
            .fitCenter()
            .into(previewHolder.binding.photoView)
    }

    override fun getItemCount() = imageMedias.size
}
