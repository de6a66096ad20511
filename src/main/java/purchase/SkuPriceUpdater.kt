/*
 * Waits 10 ms, then writes a bottom-info event straight to the view model's event flow, carrying
 * the sku's subscribe price passed through centsToYuan and its renewal period.
 */
package purchase

import ads.AdDebugLog
import com.galderio.translator.entity.sub.SkuDetail
import kotlinx.coroutines.delay

/** 底部信息延迟更新任务 */
class SkuPriceUpdater(
    private val viewModel: SubscriptionViewModel,
    private val skuDetail: SkuDetail
) {
    suspend fun update() {
        delay(10)
        val skuDetailPrice = AdDebugLog.centsToYuan(skuDetail.sku.subscribePrice.toString())
        val renewalPeriod = skuDetail.renewalPeriod
        viewModel._events.value = PayEvent.ShowBottomInfoEvent(skuDetailPrice, renewalPeriod)
    }
}
