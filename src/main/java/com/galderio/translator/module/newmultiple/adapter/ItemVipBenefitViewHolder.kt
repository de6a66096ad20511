/*
 * Row holder for SubPageVipBenefitAdapter that keeps the inflated item binding, whose root becomes
 * the row view.
 */
package com.galderio.translator.module.newmultiple.adapter

import androidx.recyclerview.widget.RecyclerView

import com.galderio.translator.databinding.ItemVipBenefitBinding

class ItemVipBenefitViewHolder(val viewBinding: ItemVipBenefitBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
