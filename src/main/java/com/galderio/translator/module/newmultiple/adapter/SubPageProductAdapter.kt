/*
 * Price-card adapter built on SubBaseProductAdapter with "page1". It sizes or shifts each card
 * according to how many products there are. After the base class binds a product, it restyles the
 * price text. Prices that start with the VIP label get three text sizes and a two-colour gradient,
 * while other prices have any earlier gradient cleared.
 */
package com.galderio.translator.module.newmultiple.adapter

import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.galderio.translator.R
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil

import app.concurrent.DensityUtils
import app.gradient.GradientLayoutListener

/**
 * Sub页面价格适配器
 */

class SubPageProductAdapter : SubBaseProductAdapter("page1") {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sub_page_product, parent, false)
        // With more than three products, each card takes the screen width divided by 3.5, but
        // never less than the _90dp dimension; a 1080 px screen gives 308 px. Two or three
        // products keep the layout width.
        if (products.size > 3) {
            view.layoutParams.width = (Resources.getSystem()
                .displayMetrics.widthPixels / 3.5).toInt()
                .coerceAtLeast(parent.context.resources.getDimensionPixelSize(
                    R.dimen._90dp))
        } else if (products.size == 1) {
            // A single card is shifted right. With a 1080 px screen and 3 px per dp, this gives
            // (540 - 48 - 24) / 2 + 12 = 246 px.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels / 2 -
                    DensityUtils.dpToPx(16f) - DensityUtils.dpToPx(8f)
            view.translationX = ((screenWidth) / 2 + DensityUtils.dpToPx(4f)).toFloat()
        }
        return MyProductViewHolder(view)
    }

    class MyProductViewHolder(view: View) : BaseViewHolder(view) {
        override fun onProductBound(product: ProductEntity) {

            // The price text is whatever the base class set before calling this hook, and the
            // styling applies only when that text begins with the VIP label.
            var s = tvProductPrice?.text.toString()
            val vip = itemView.context.getString(R.string.subscribe_vip)
            val s0 = s.indexOf(vip)
            val s1 = s.indexOf("/")
            if (s0 == 0) {
                val price = SpannableString(s)
                val at16 = AbsoluteSizeSpan(16, true)
                val at30 = AbsoluteSizeSpan(30, true)
                val at12 = AbsoluteSizeSpan(12, true)
                // Sizes are in dp: 16 for the label, 30 for the amount up to the slash, and 12 for
                // the slash and what follows it. Without a slash, everything after the label is
                // 30.
                if (s1 > -1) {
                    price.setSpan(at16, s0, vip.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.setSpan(at30, vip.length, s1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.setSpan(at12, s1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    price.setSpan(at16, s0, vip.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.setSpan(at30, vip.length, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvProductPrice?.text = price

                //防止为空
                tvProductPrice?.let {
                    // The gradient spans the view's width and height, so it is built only once
                    // layout has given real sizes. Until then, a layout listener is attached
                    // instead.
                    if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                        // View 已经完成布局
                        val linearGradient = LinearGradient(
                            0f, 0f, it.width.toFloat(), it.height.toFloat(),
                            Color.parseColor("#F8F921"),
                            Color.parseColor("#7CF7DB"),
                            Shader.TileMode.CLAMP
                        )
                        it.paint.shader = linearGradient
                        it.invalidate()
                    } else {
                        // View 还没有完成布局，添加 OnLayoutChangeListener
                        it.addOnLayoutChangeListener(GradientLayoutListener(it))
                    }
                }
            } else {
                // Holders are recycled, so a gradient left by an earlier VIP price must be removed
                // here.
                tvProductPrice?.paint?.shader = null
                tvProductPrice?.invalidate()
            }
        }

        /**
         * Strike-through formatting is delegated to SubSpannableUtil with an "&" marker.
         */
        override fun setDeleteLineText(sourceText: String): CharSequence {
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }
    }
}
