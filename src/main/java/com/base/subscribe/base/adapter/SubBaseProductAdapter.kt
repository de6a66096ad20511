package com.base.subscribe.base.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.DispatchRunnable
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.utils.MyCountDownTimer
import com.base.subscribe.utils.SubSpannableUtil
import java.math.BigDecimal

/**
 * Base of the product lists of the purchase pages ([page] is the page key the products were
 * loaded for). One product is selected at a time: the chosen one, else the default-selected one,
 * else the first. Subclasses supply the item views; [BaseViewHolder] fills them.
 */
abstract class SubBaseProductAdapter(val page: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = ArrayList<ProductEntity>()

    var selectedProduct: ProductEntity? = null
        private set

    /** Hears a new selection made by a tap: the product and its position. */
    var onSelectChanged: ((ProductEntity, Int) -> Unit)? = null

    /** How the crossed-out original price is drawn when the holder does not say otherwise. */
    var deleteLineText: ((String) -> CharSequence)? = null

    private val boundHolders = HashSet<BaseViewHolder>()

    /** Shows [list]; the selection is kept when the product is still listed. */
    fun setData(list: List<ProductEntity>) {
        products.clear()
        products.addAll(list)
        selectedProduct = selectedProduct?.takeIf { it in products }
            ?: products.firstOrNull { it.isDefaultSelected } ?: products.firstOrNull()
        notifyDataSetChanged()
    }

    /** Selects the product at [position] and tells [onSelectChanged] when it is a new one. */
    fun select(position: Int) {
        val product = products.getOrNull(position) ?: return
        if (product === selectedProduct) return
        selectedProduct = product
        notifyDataSetChanged()
        onSelectChanged?.invoke(product, position)
    }

    /** Stops the countdowns of all shown time-limited offers. */
    fun cancelTimer() {
        boundHolders.forEach { it.cancelCountDown() }
        boundHolders.clear()
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as? BaseViewHolder ?: return
        val product = products[position]
        viewHolder.deleteLineFormatter = deleteLineText
        viewHolder.bind(product, product === selectedProduct, page)
        boundHolders.add(viewHolder)
        viewHolder.itemView.setOnClickListener {
            val index = viewHolder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) select(index)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BaseViewHolder)?.let {
            it.cancelCountDown()
            boundHolders.remove(it)
        }
    }

    /**
     * One product item. Every view is optional: name, price, crossed-out original price,
     * description, badge and the countdown of a time-limited offer.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvProductTitle: TextView? = view.findViewById(R.id.tv_product_title)
        val tvProductPrice: TextView? = view.findViewById(R.id.tv_product_price)
        val tvProductOriginalPrice: TextView? = view.findViewById(R.id.tv_product_original_price)
        val tvProductDescribe: TextView? = view.findViewById(R.id.tv_product_describe)
        val tvProductBadge: TextView? = view.findViewById(R.id.tv_product_badge)
        val tvProductCountdown: TextView? = view.findViewById(R.id.tv_product_countdown)

        internal var deleteLineFormatter: ((String) -> CharSequence)? = null
        private var timer: MyCountDownTimer? = null

        fun bind(product: ProductEntity, selected: Boolean, page: String) {
            itemView.isSelected = selected
            tvProductTitle?.text = product.sku.name.orEmpty()
            // The price reads label, amount, then "/period" for a subscription, e.g. "¥19.9/月".
            PaySdkManager.getShowPrice(product.sku) { price ->
                val period = product.renewalPeriod
                val label = itemView.context.getString(R.string.subscribe_vip)
                tvProductPrice?.text = if (product.isSubProduct && period.isNotBlank()) "$label$price/$period" else "$label$price"
            }
            // The original price shows only when it is above the shown one.
            val showFen = if (product.sku.showPrice > 0L) product.sku.showPrice else product.sku.price
            tvProductOriginalPrice?.let {
                if (product.sku.price > showFen) {
                    val yuan = BigDecimal.valueOf(product.sku.price).divide(BigDecimal(100)).toPlainString()
                    it.visibility = View.VISIBLE
                    it.text = setDeleteLineText("&$yuan&")
                } else {
                    it.visibility = View.GONE
                }
            }
            tvProductDescribe?.text = product.sku.detail ?: product.renewalPeriod
            val tag = product.external?.btnTag
            tvProductBadge?.visibility = if (tag.isNullOrBlank()) View.GONE else View.VISIBLE
            tvProductBadge?.text = tag.orEmpty()
            startCountDownTime(product, page)
            onProductBound(product)
        }

        /** Called after the base views are filled, to restyle them. */
        open fun onProductBound(product: ProductEntity) {}

        /** The crossed-out text: the part between "&" marks is struck through. */
        open fun setDeleteLineText(sourceText: String): CharSequence =
            deleteLineFormatter?.invoke(sourceText) ?: SubSpannableUtil.addDeleteLine(sourceText, "&")

        /**
         * Counts down what is left of a time-limited offer (HH:mm:ss, once a second); hidden for
         * other products and offers already over. When it runs out the countdown is hidden.
         */
        fun startCountDownTime(product: ProductEntity, page: String) {
            cancelCountDown()
            val countdown = tvProductCountdown ?: return
            val external = product.external
            if (external == null || external.isNotTimerSku()) {
                countdown.visibility = View.GONE
                return
            }
            var left = 0L
            PaySdkManager.getTimerTag(product.sku, page) { tag ->
                val start = ProductDownTimeManager.getStartTime(tag)
                if (start != -1L) left = start + external.interval * 3600_000L - System.currentTimeMillis()
            }
            if (left <= 0L) {
                countdown.visibility = View.GONE
                return
            }
            countdown.visibility = View.VISIBLE
            val onTimeEnd: (Int) -> Unit = { visibility -> countdown.visibility = visibility }
            timer = MyCountDownTimer(left, 1000L).start(CountDownCallBack(countdown, product, onTimeEnd))
        }

        fun cancelCountDown() {
            timer?.cancel()
            timer = null
        }

        /** Shows each tick; at the end hands [onTimeEnd] over to the main thread. */
        private class CountDownCallBack(
            private val countdown: TextView,
            private val product: ProductEntity,
            private val onTimeEnd: (Int) -> Unit,
        ) : MyCountDownTimer.DefaultTimerCallBack() {
            override fun onStart(millisInFuture: Long) = show(millisInFuture)

            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

            override fun onFinish() {
                countdown.post(DispatchRunnable(onTimeEnd, product, 1))
            }

            private fun show(millis: Long) {
                val seconds = millis / 1000
                countdown.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            }
        }
    }
}

/** The end of a product's countdown, run on the main thread (see app.listener.DispatchRunnable). */
object `SubBaseProductAdapter$BaseViewHolder$startCountDownTime$1$1` {

    /** The offer of [product] has run out: its countdown is hidden through [onTimeEnd]. */
    @JvmStatic
    fun notifyProduct(onTimeEnd: (Int) -> Unit, product: ProductEntity) {
        if (product.external?.isNotTimerSku() == false) onTimeEnd(View.GONE)
    }
}
