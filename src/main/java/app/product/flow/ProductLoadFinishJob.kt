/*
 * Resets the view model's state, then posts a BooleanEvent carrying true.
 */
package app.product.flow

import com.base.subscribe.module.product.MultProductViewModel
import app.subscribe.ui.BooleanEvent

suspend fun ProductLoadFinishJob(viewModel: MultProductViewModel) {
    MultProductViewModel.resetState(viewModel)
    viewModel.events.post(BooleanEvent(true))
}
