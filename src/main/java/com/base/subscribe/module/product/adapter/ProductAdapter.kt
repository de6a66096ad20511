/*
 * Lists products and keeps one of them highlighted. The click handler changes the selection and
 * reports it through two host callbacks. A main-thread Handler re-runs a tick once a second while
 * counting is on; each tick rebinds only the countdown text through a payload, so prices and
 * themes are not redrawn. The remaining time comes from the start stored in ProductDownTimeManager
 * plus the product's interval hours. The host must call cancelTimer to stop the ticks.
 */
package com.base.subscribe.module.product.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.utils.SubSpannableUtil

/**
 * The products of the multi-product page. One product is selected at a time (the given one, else
 * the default-selected one, else the first); a time-limited offer shows how long it still runs.
 */
class ProductAdapter(
    data: List<*>,
    private val themeConfig: ProductThemeConfig?,
    private val useDefaultLayout: Boolean,
) : RecyclerView.Adapter<ProductAdapter.BaseProductViewHolder>() {

    /**
     * Entries that are not ProductEntity are dropped, and the adapter keeps its own list so later
     * changes to data do not reach it.
     */
    private val items = ArrayList<ProductEntity>(data.filterIsInstance<ProductEntity>())
    /**
     * Null means no explicit choice; currentSelected then falls back to a default.
     */
    private var selectProduct: ProductEntity? = null

    private var onClickProductCallback: ((ProductEntity, Int, BaseProductViewHolder) -> Unit)? = null
    private var onSelectProductCallback: ((ProductEntity, Int, BaseProductViewHolder) -> Unit)? = null
    private var resetAdapterCallback: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    private var counting = false
    /**
     * The tick reposts itself only while counting is true, so clearing the flag ends the loop
     * after at most one more run.
     */
    private val tick = object : Runnable {
        override fun run() {
            notifyItemRangeChanged(0, items.size, PAYLOAD_COUNTDOWN)
            if (counting) handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Passing null returns the highlight to the default-selected or first product.
     */
    fun setMSelectProduct(product: ProductEntity?) {
        selectProduct = product
        notifyDataSetChanged()
    }

    fun setOnClickProductCallback(callback: (ProductEntity, Int, BaseProductViewHolder) -> Unit) {
        onClickProductCallback = callback
    }

    fun setOnSelectProductCallback(callback: (ProductEntity, Int, BaseProductViewHolder) -> Unit) {
        onSelectProductCallback = callback
    }

    fun setResetAdapterCallback(callback: () -> Unit) {
        resetAdapterCallback = callback
    }

    fun getResetAdapterCallback(): (() -> Unit)? = resetAdapterCallback

    /** Shows [data] instead; a new item count asks the page to lay the list out again. */
    fun updateData(data: List<*>) {
        // Compared before the items are replaced, since afterwards both sizes would match.
        val countChanged = data.size != items.size
        items.clear()
        items.addAll(data.filterIsInstance<ProductEntity>())
        // ProductEntity does not override equals, so this is an identity check: a selection from
        // an older list is dropped even if an equal-looking product is in the new one.
        if (selectProduct != null && selectProduct !in items) selectProduct = null
        if (countChanged) resetAdapterCallback?.invoke()
        notifyDataSetChanged()
    }

    /** Starts ticking the countdown of time-limited offers once a second. */
    fun beginPayCountDown() {
        // Without this guard a second call would post a second tick loop and the text would update
        // twice a second.
        if (counting) return
        counting = true
        handler.post(tick)
    }

    fun cancelTimer() {
        // Clearing the flag stops a running tick from reposting, and removeCallbacks drops one
        // that is already queued.
        counting = false
        handler.removeCallbacks(tick)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sub_item_product, parent, false)
        return BaseProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int, payloads: MutableList<Any>) {
        // A countdown payload rebinds only the countdown text; an empty payload list or any other
        // payload goes to the full bind.
        if (payloads.contains(PAYLOAD_COUNTDOWN)) {
            holder.bindCountDown(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        val product = items[position]
        // Compared by identity against the fallback chain, so with no explicit choice the
        // default-selected product, else the first, is drawn selected.
        val selected = product === currentSelected()
        holder.bind(product, selected, themeConfig, useDefaultLayout)
        holder.itemView.setOnClickListener {
            // The position is read at tap time because the bound position may have moved;
            // NO_POSITION means the item is being removed.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = items[index]
            // The click callback fires on every tap; the select callback fires only when the
            // selection actually changes.
            onClickProductCallback?.invoke(clicked, index, holder)
            if (clicked !== currentSelected()) {
                selectProduct = clicked
                notifyDataSetChanged()
                onSelectProductCallback?.invoke(clicked, index, holder)
            }
        }
    }

    private fun currentSelected(): ProductEntity? =
        selectProduct ?: items.firstOrNull { it.isDefaultSelected } ?: items.firstOrNull()

    /** One product item: name, price, crossed-out price, description, badge and countdown. */
    open class BaseProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // requireViewById throws if the item layout lacks any of these ids.
        val title: AppCompatTextView = itemView.requireViewById(R.id.tv_product_title)
        val price: AppCompatTextView = itemView.requireViewById(R.id.tv_product_price)
        val originalPrice: AppCompatTextView = itemView.requireViewById(R.id.tv_product_original_price)
        val describe: AppCompatTextView = itemView.requireViewById(R.id.tv_product_describe)
        val badge: AppCompatTextView = itemView.requireViewById(R.id.tv_product_badge)
        val countDownText: AppCompatTextView = itemView.requireViewById(R.id.tv_product_countdown)

        fun bind(product: ProductEntity, selected: Boolean, theme: ProductThemeConfig?, useDefaultLayout: Boolean) {
            itemView.isSelected = selected
            theme?.let {
                // The theme's item background is applied only with the default layout; colours and
                // drawables are applied only where the theme sets them.
                if (useDefaultLayout) itemView.setBackgroundResource(it.productItemBackground)
                it.productTitleTextColor?.let { c -> title.setTextColor(c) }
                it.productPriceTextColor?.let { c -> price.setTextColor(c) }
                it.productOriginalPriceTextColor?.let { c -> originalPrice.setTextColor(c) }
                it.productDescribeTextColor?.let { c -> describe.setTextColor(c) }
                it.productItemBadgeTextColor?.let { c -> badge.setTextColor(c) }
                it.productItemBadgeDrawable?.let { d -> badge.background = d }
                it.countdownBackground?.let { d -> countDownText.background = d }
                it.countdownTextColor?.let { c -> countDownText.setTextColor(c) }
            }
            title.text = product.sku.name.orEmpty()
            PaySdkManager.getShowPrice(product.sku) { price.text = it }
            // The original price shows only when it is above the shown one.
            val showFen = if (product.sku.showPrice > 0L) product.sku.showPrice else product.sku.price
            if (product.sku.price > showFen) {
                originalPrice.visibility = View.VISIBLE
                // Prices are in fen; dividing by 100 as BigDecimal is exact, so 1990 becomes
                // "19.9" with no rounding.
                val yuan = java.math.BigDecimal.valueOf(product.sku.price).divide(java.math.BigDecimal(100)).toPlainString()
                // The amount is wrapped in "&" marks, and "&" is passed as the delimiter.
                originalPrice.text = SubSpannableUtil.addDeleteLine("&$yuan&", "&")
            } else {
                originalPrice.visibility = View.GONE
            }
            describe.text = product.renewalPeriod
            val tag = product.external?.btnTag
            // A null, empty or blank tag hides the badge.
            badge.visibility = if (tag.isNullOrBlank()) View.GONE else View.VISIBLE
            badge.text = tag.orEmpty()
            bindCountDown(product)
        }

        /** Time left of a time-limited offer as HH:mm:ss; hidden for other products. */
        fun bindCountDown(product: ProductEntity) {
            val external = product.external
            if (external == null || external.isNotTimerSku()) {
                countDownText.visibility = View.GONE
                return
            }
            // left stays 0 unless the callback has set it from a stored start by the check below,
            // so a product with no recorded start shows no countdown.
            var left = 0L
            // The timer tag is always looked up for the multi-product page.
            PaySdkManager.getTimerTag(product.sku, PaySdkManager.PAGE_MULTIPLE) { tag ->
                val start = ProductDownTimeManager.getStartTime(tag)
                // For example, a start at 10:00 with interval 24 ends at 10:00 the next day, so at
                // 22:00 left is 43,200,000 ms.
                if (start != -1L) left = start + external.interval * 3600_000L - System.currentTimeMillis()
            }
            if (left <= 0L) {
                countDownText.visibility = View.GONE
                return
            }
            val seconds = left / 1000
            countDownText.visibility = View.VISIBLE
            // Hours are not wrapped at 24: 43,200 s shows 12:00:00, 3,725 s shows 01:02:05, and
            // 100 hours or more shows three hour digits.
            countDownText.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
    }

    private companion object {
        /**
         * This payload marks tick rebinds that only update the countdown.
         */
        const val PAYLOAD_COUNTDOWN = "countdown"
    }
}
