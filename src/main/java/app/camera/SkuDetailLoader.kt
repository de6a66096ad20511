/*
 * Acts as a (String) -> Unit callback that formats the sku's price, builds a preference key and
 * decides whether result gets a default-selected SkuDetail. Each key has two preferences, a
 * countdown length and a start time. Non-timer skus, and page3, always set the detail and store -1
 * as the start. Other skus start the clock on first use and set the detail only while start plus
 * countdown lies in the future.
 */
package app.camera

import app.prefs.CountDownPreferences
import com.galderio.translator.entity.sub.SkuDetail
import com.galderio.translator.entity.sub.SkuDetailExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

class SkuDetailLoader(
    private val ext: SkuDetailExternal,
    private val sku: Sku,
    private val page: String,
    private val result: Ref.ObjectRef<SkuDetail?>
) : (String) -> Unit {

    override fun invoke(skuTag: String) {
        // The incoming skuTag is unused; the key comes from the sku and the formatted price. For
        // example, name "vip", price "9.99", type "sub" and page "page3" give "vip9.99,sub,page3".
        val callback = { price: String ->
            val key = "${sku.name}$price,${sku.skuType},$page"
            onSkuDetailed(sku, ext, key, result)
        }
        PriceFormatter.formatPrice(sku, callback)
    }

    private fun onSkuDetailed(sku: Sku, ext: SkuDetailExternal, key: String, result:  Ref.ObjectRef<SkuDetail?>) {
        fun countdown(tag: String) {
            // interval is counted in hours: an interval of 24 gives 86,400,000 ms.
            var countdownTime = ext.interval * Companion.hour
            val instance = CountDownPreferences.instance
            // The length is rewritten on every call while the start time is kept, so a changed
            // interval moves the end of a running countdown.
            instance.putLong2("qqfyg_key_countdown_time$tag", countdownTime)
            val isToNext = if (ext.isNotTimerSku()) true else (page == "page3")

            if (isToNext) {
                instance.putLong2("qqfyg_key_start_time$tag", -1)
                result.element = SkuDetail().apply {
                    isDefaultSelected = true
                    this.sku = sku
                    external = ext
                    putPaySku(sku.payChannel, sku)
                }
            } else {
                val now = System.currentTimeMillis()
                // The start time is written only while the sku is not started, so later calls keep
                // the first start time.
                if (SkuTrialChecker.isSkuNotStarted(tag)) {
                    if (SkuTrialChecker.isSkuNotStarted(tag)) {
                        instance.putLong2("qqfyg_key_start_time$tag", now)
                    }
                }
                // 开始时间写入后重新判断是否已开始
                val endInFuture = if (SkuTrialChecker.isSkuNotStarted(tag)) {
                    (now + countdownTime) < System.currentTimeMillis()
                } else {
                    // With a start of 1,000 and a countdown of 86,400,000, the detail is set only
                    // while the current time is below 86,401,000.
                    val startTime = instance.getPreferences().getLong("qqfyg_key_start_time$tag", -1)
                    val remain = instance.getPreferences().getLong("qqfyg_key_countdown_time$tag", -1)
                    (startTime + remain) > System.currentTimeMillis()
                }
                // Once the countdown has passed, result keeps whatever value it already had.
                if (endInFuture) {
                    result.element = SkuDetail().apply {
                        isDefaultSelected = true
                        this.sku = sku
                        external = ext
                        putPaySku(sku.payChannel, sku)
                    }
                }
            }
        }
        countdown(key)
    }

    companion object {
        private const val hour = 3600_000L

        /**
         * Formats the sku's price and hands it to [callback]; a sku without a price calls nothing.
         */
        fun load(sku: Sku, callback: (String) -> Unit) = PriceFormatter.formatPrice(sku, callback)
    }
}
