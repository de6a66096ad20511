/*
 * Coroutine body run after the product loads; it ignores its scope and only runs SkuPriceUpdater.
 */
package purchase

import com.galderio.translator.entity.sub.SkuDetail
import kotlinx.coroutines.CoroutineScope

/** 商品加载后的任务：更新底部的续费信息 */
class PurchaseTask(
    private val viewModel: SubscriptionViewModel,
    private val skuDetail: SkuDetail,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SkuPriceUpdater(viewModel, skuDetail).update()
    }
}
