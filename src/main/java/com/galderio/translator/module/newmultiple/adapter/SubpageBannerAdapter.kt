/*
 * Banner adapter that shows one image per entry of an Int list. It inflates
 * ItemSubPageBannerBinding rows and lets Glide load each entry into bannerImage.
 */
package com.galderio.translator.module.newmultiple.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galderio.translator.databinding.ItemSubPageBannerBinding
import com.bumptech.glide.Glide
import com.lib.banner.BannerAdapter

/**
 * 轮播适配器
 */

class SubpageBannerAdapter(val list:MutableList<Int>) : BannerAdapter() {
    /**
     * The list length is the count this adapter reports to its banner base class.
     */
    override fun getRealCount(): Int {
        return list.size
    }

    class BannerViewHolder(val viewBinding: ItemSubPageBannerBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSubPageBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        // Glide treats an Int model as a resource ID, and the position must index within the list.
        holder as BannerViewHolder
        Glide.with(holder.itemView.context)
            .load(list[position])
            .into(holder.viewBinding.bannerImage)
    }

}
