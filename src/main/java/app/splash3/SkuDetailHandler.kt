/*
 * Turns a fetched SkuDetail into view model state. An enabled detail ends loading, is saved on the
 * presenter, and is published as Content state and a success event. It then starts a PurchaseTask
 * in viewModelScope. A null or disabled detail ends loading and sets LoadFailed.
 */
package app.splash3

import androidx.lifecycle.viewModelScope
import com.galderio.translator.entity.sub.SkuDetail
import kotlinx.coroutines.launch
import purchase.LanguageUiState
import purchase.PayEvent
import purchase.PurchaseTask
import purchase.SubscriptionViewModel

class SkuDetailHandler(
    private val presenter: SubscriptionViewModel
) : (SkuDetail?) -> Unit {

    override fun invoke(detail: SkuDetail?) {
        detail?.isEnable
        // A null detail counts as disabled, since null == true is false.
        val isSkuEnable = detail?.isEnable == true

        if (isSkuEnable && detail != null) {
            presenter.uiStateFlow.value = LanguageUiState.Loading(false)
            presenter.skuDetail = detail

            val external = detail.external
            // Missing external texts or a missing sku detail become empty strings, so the state
            // and event never carry null.
            val btnText = external?.btnText ?: ""
            val btnTag = external?.btnTag ?: ""
            val tailText = detail.sku.detail ?: ""

            val uiState = LanguageUiState.Content(
                content = tailText,
                btnText = btnText,
                btnTag = btnTag,
                isAutoRenewalContent = detail.isAutoRenewalItem
            )
            presenter.uiStateFlow.value = uiState
            // The page's texts; the pay ways show when both channels can pay.
            presenter._events.value = PayEvent.OnRequestItemSuccessEvent(tailText, btnText, btnTag,
                detail.getCurrentPaySku(0) != null && detail.getCurrentPaySku(1) != null, detail.isAutoRenewalItem)

            presenter.viewModelScope.launch(block = PurchaseTask(presenter, detail))
        } else {
            presenter.uiStateFlow.value = LanguageUiState.Loading(false)
            presenter.uiStateFlow.value = LanguageUiState.LoadFailed
        }
    }
}
