/*
 * Row holder for SubPageVipFeatureAdapter that keeps the item binding, so the adapter can reach
 * the title and icon views directly.
 */
package com.galderio.translator.module.newmultiple.adapter

import androidx.recyclerview.widget.RecyclerView

import com.galderio.translator.databinding.ItemVipFeatureBinding

class ItemVipFeatureViewHolder(val viewBinding: ItemVipFeatureBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
