/*
 * Banner adapter that shows UerGoodBean entries, each as an avatar, two resource-backed texts and
 * a fixed status icon. onCreateViewHolder inflates the binding into a BannerViewHolder, and
 * onBindView fills it from the entry at that position, loading images through Glide.
 */
package com.galderio.translator.module.newmultiple.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galderio.translator.R
import com.galderio.translator.databinding.ItemSubPageGoodBinding
import com.galderio.translator.entity.UerGoodBean
import com.bumptech.glide.Glide
import com.lib.banner.BannerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 好处列表适配器
 */

class SubPageGoodAdapter(val list: MutableList<UerGoodBean>) : BannerAdapter() {
    /**
     * The count is read live from the list, so it follows any later change to that list.
     */
    override fun getRealCount(): Int {
        return list.size
    }

    class BannerViewHolder(val viewBinding: ItemSubPageGoodBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSubPageGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns BannerViewHolder, and position
        // must lie within the list bounds.
        holder as BannerViewHolder
        val good = list[position]
        val binding = holder.viewBinding
        val context = holder.viewBinding.root.context

        Glide.with(context).load(good.header)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.avatarImage)

        // good.name and good.msg are string resource IDs, resolved with the item's context.
        val name = context.getString(good.name)
        binding.descriptionText.text = name

        val msg = context.getString(good.msg)
        binding.nameText.text = msg

        Glide.with(context).load(R.drawable.ic_good_status).into(binding.statusIcon)
    }

}
