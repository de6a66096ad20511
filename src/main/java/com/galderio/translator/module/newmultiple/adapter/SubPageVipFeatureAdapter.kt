/*
 * Adapter that renders VipFeatureBean entries as feature rows through ItemVipFeatureViewHolder.
 * Its binding logic matches the benefit adapter and differs only in the item layout binding.
 */
package com.galderio.translator.module.newmultiple.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galderio.translator.databinding.ItemVipFeatureBinding
import com.galderio.translator.entity.VipFeatureBean
import com.bumptech.glide.Glide

/**
 * 会员Feature 适配器
 */

class SubPageVipFeatureAdapter(val list: MutableList<VipFeatureBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemVipFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVipFeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which ignores viewType, so this cast always
        // matches.
        holder as ItemVipFeatureViewHolder
        val feature = list[position]
        holder.viewBinding.apply {
            val context = root.context
            // info is resolved through the row's context as a string resource, and loading the
            // icon is left to Glide.
            titleText.text = context.getString(feature.info)
            Glide.with(holder.itemView.context)
                .load(feature.icon)
                .into(iconImage)
        }
    }

    /**
     * list.size is read on each call, so it reflects the list's current length.
     */
    override fun getItemCount(): Int {
        return list.size
    }


}
