/*
 * Failure callback for loading purchase data. It first ends the loading state, then sets the UI
 * state to LoadFailed.
 */
package app.splash3

import purchase.LanguageUiState
import purchase.SubscriptionViewModel

class PurchaseErrorHandler(
    private val presenter: SubscriptionViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val message = throwable.message
        presenter.uiStateFlow.value = LanguageUiState.Loading(false)
        presenter.uiStateFlow.value = LanguageUiState.LoadFailed
    }
}
