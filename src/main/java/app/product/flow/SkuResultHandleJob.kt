/*
 * Turns a multi-product SKU result into view-model events. A non-null list is appended to
 * viewModel.products, then BooleanEvent(false), a state reset and a ProductList event follow, with
 * ToastPresenter.delay(10) between steps. A null list only resets the state and posts
 * BooleanEvent(true).
 */
package app.product.flow

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductViewModel
import delayutil.ToastPresenter
import app.subscribe.ui.AppLogger
import app.subscribe.ui.BooleanEvent
import app.subscribe.ui.ProductList as ProductListEvent

suspend fun SkuResultHandleJob(list: List<ProductEntity>?, viewModel: MultProductViewModel) {
    if (list != null) {
        // addAll appends to products, so each result adds to what earlier results left.
        viewModel.products.addAll(list)
        ToastPresenter.delay(10)
        AppLogger.log("MultProductViewModel", "onResult() skuList = ${list.size}")
        viewModel.events.post(BooleanEvent(false))
        MultProductViewModel.resetState(viewModel)
        ToastPresenter.delay(10)
        // The event carries the whole accumulated products list, not just this result.
        viewModel.events.post(ProductListEvent(viewModel.products))
    } else {
        MultProductViewModel.resetState(viewModel)
        viewModel.events.post(BooleanEvent(true))
    }
}
