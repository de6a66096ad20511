package app.product.flow

import app.subscribe.ui.BooleanEvent
import app.subscribe.ui.ProductEventBase

import com.base.subscribe.module.product.MultProductFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 先在 IO 调度器上等待 delayMillis,再关闭加载框,并把事件的值交给 fragment 更新状态。
 */
class PriceRefreshCoroutine(
    private val delayMillis: Long,
    private val fragment: MultProductFragment,
    private val flow: ProductEventBase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the wait runs on IO; the following calls resume on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            delay(delayMillis)
        }
        fragment.dismissLoading()
        // flow must be a BooleanEvent; another Event type throws ClassCastException.
        MultProductFragment.updateNetworkState(
            fragment, (flow as BooleanEvent).value
        )
    }
}
