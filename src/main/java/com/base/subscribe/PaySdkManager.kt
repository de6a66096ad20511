package com.base.subscribe

import app.subscribe.ui.SkuProductLambda
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The subscription module's side of the pay SDK: page keys, product preloading and the price and
 * tag texts the purchase pages show.
 */
object PaySdkManager {
    /** Page key of the multi-product purchase page. */
    const val PAGE_MULTIPLE = "page1"

    /** Page key of the single-product purchase page. */
    const val PAGE_SINGLE = "page2"

    /** Page key of the exit retention dialog's offer; blank turns the dialog off. */
    const val PAGE_EXIT_DIALOG = "page3"

    /** Sku type of a product that makes the user VIP for good. */
    private const val SKU_TYPE_FOREVER = "forever"

    /** Huawei and Honor sell through their own stores, with skus of their own. */
    private val THIRD_PAY_CHANNELS = listOf(5, 7)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Loads the products of [page] ahead of time for the pay channels [payChannels]; true when
     * some were loaded.
     */
    suspend fun perLoadProduct(page: String, payChannels: List<Int>): Boolean {
        val list = runCatching { PaySdk.querySkus(page, isNeedQueryThirdSku(payChannels)) }.getOrNull()
        if (list.isNullOrEmpty()) return false
        return SkuDataHolder.mergeSkuList(page, false, list, PayChanelConfig(payChannels)).isNotEmpty()
    }

    /** Whether the skus of the Huawei or Honor store have to be asked for too. */
    fun isNeedQueryThirdSku(payChannels: List<Int>?): Boolean =
        payChannels?.any { it in THIRD_PAY_CHANNELS } == true

    fun isForeverVipSku(sku: Sku?): Boolean =
        sku?.skuType.equals(SKU_TYPE_FOREVER, ignoreCase = true)

    /** The price shown for [sku], in yuan (1990 fen gives "19.9"). */
    fun getShowPrice(sku: Sku, callback: (String) -> Unit) {
        val fen = if (sku.showPrice > 0L) sku.showPrice else sku.price
        callback(BigDecimal.valueOf(fen).divide(BigDecimal(100)).toPlainString())
    }

    /** The tag of [sku]: name and price, type and id, joined by commas. */
    fun getSkuTag(sku: Sku, callback: (String) -> Unit) {
        getShowPrice(sku, SkuProductLambda(sku, sku.id, callback))
    }

    /**
     * The key under which the countdown of [sku] on [page] is kept: name and price, type and
     * page, so a new price starts a separate countdown.
     */
    fun getTimerTag(sku: Sku, page: String, callback: (String) -> Unit) {
        getShowPrice(sku, SkuProductLambda(sku, page, callback))
    }

    /** Forgets the test VIP state; [callback] gets true once it is done. */
    fun clearTestVip(callback: (Boolean) -> Unit) {
        scope.launch {
            val done = runCatching { PaySdk.clearVip() }.isSuccess
            launch(Dispatchers.Main) { callback(done) }
        }
    }

    /** Drops the products loaded ahead of the pages. */
    fun clearAllLocalData() {
        SkuDataHolder.clear()
    }
}
