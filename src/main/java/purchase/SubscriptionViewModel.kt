/*
 * Drives the subscription page: dispatch turns each PurchaseAction into a PayEvent on events, a
 * PurchaseState step on state, or a product request. InitAction starts the request, whose success
 * and error handlers receive this view model, and the init collector maps uiStateFlow changes onto
 * the step. Pay actions read skuDetail and isAgreed, so they act only after a product has been
 * set. onPayFailed resets the step and onCleared stops the request.
 */
package purchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.CallbackHolder
import app.concurrent.RequestExceptionHandler
import app.concurrent.SuspendRunner
import app.concurrent.ToastUtils2
import app.splash3.PurchaseErrorHandler
import app.splash3.SkuDetailHandler
import com.galderio.translator.R
import com.galderio.translator.entity.sub.SkuDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 订阅ViewModel：承接意图、维护状态、发出事件 */
class SubscriptionViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Starts with an empty toast event, so a new collector receives that first. SkuPriceUpdater
     * writes to it directly.
     */
    val _events = MutableStateFlow<PayEvent>(PayEvent.ShowToastEvent())
    val events: StateFlow<PayEvent> = _events.asStateFlow()

    /** The page's UI states; the product loaders write it. */
    val uiStateFlow = MutableStateFlow<LanguageUiState>(LanguageUiState.Loading(false))
    val uiState: StateFlow<LanguageUiState> = uiStateFlow.asStateFlow()

    /** The page's current step: loading until the product is shown, then paying or closing. */
    private val _state = MutableStateFlow(PurchaseState(Intent.INIT))
    val state: Flow<PurchaseState> = _state

    init {
        // A shown product ends the start step; a failed load asks for a retry.
        viewModelScope.launch {
            // Runs for the life of viewModelScope. Content returns the step to the default
            // PurchaseState, LoadFailed sets LOADING_ERROR, and Loading leaves the step as it is.
            uiStateFlow.collect {
                when (it) {
                    is LanguageUiState.Content -> _state.value = PurchaseState()
                    is LanguageUiState.LoadFailed -> _state.value = PurchaseState(Intent.LOADING_ERROR)
                    else -> {}
                }
            }
        }
    }

    // 商品请求任务、当前商品信息与是否已同意协议
    var requestJob: Job? = null
    /**
     * Nothing in this class assigns it. While it is null, SelectAction and ToggleAgreeAction do
     * nothing and PayAction only moves the step to a loading state.
     */
    var skuDetail: SkuDetail? = null
    var isAgreed: Boolean = false

    fun dispatch(action: PurchaseAction) {
        when (action) {
            is PurchaseAction.InitAction -> {
                // Each init, including a retry, shows the loader and puts the step back to INIT
                // before the request starts.
                _events.value = PayEvent.ShowLoading(true)
                _state.value = PurchaseState(Intent.INIT)
                val holder = CallbackHolder<SkuDetail?>()
                // 加载商品信息
                holder.request = { ProductInfoLoader(action.source, action.isRetry).load() }
                holder.onSuccess = SkuDetailHandler(this@SubscriptionViewModel)
                holder.onError = PurchaseErrorHandler(this@SubscriptionViewModel)
                // Exceptions from the request go to RequestExceptionHandler with the same holder,
                // and the job is kept so onCleared can cancel it.
                requestJob = viewModelScope.launch(
                    RequestExceptionHandler(holder),
                    block = SuspendRunner(Dispatchers.Main, holder)
                )
            }
            is PurchaseAction.SelectAction -> {
                skuDetail?.let { detail ->
                    isAgreed = true
                    val idx = action.index
                    val sku = detail.getCurrentPaySku(idx)
                    if (sku != null) {
                        _events.value = PayEvent.ContinueDoPayEvent(idx, sku, action.enabled)
                    } else {
                        ToastUtils2.show(R.string.next_pay_alert_with_no_content)
                    }
                }
            }
            is PurchaseAction.PayWaysSelectedAction -> {
                // 此处不做处理
            }
            is PurchaseAction.ToggleAgreeAction -> {
                val flag = action.flag
                // flag 为 true 时没有可用的商品信息，不做处理
                val current = if (flag) null else skuDetail
                // A true flag makes current null, so this block runs only with flag false.
                // needAgree therefore reduces to not agreed and auto-renewing, and DoPayEvent
                // always gets isExitDialog false. Example: a tap before agreeing on an
                // auto-renewing product opens the agree dialog, and after an AgreeAction with
                // isAgree true the same tap emits DoPayEvent.
                current?.let { detail ->
                    val needAgree = !flag && !isAgreed && detail.isAutoRenewalItem
                    if (needAgree) {
                        _events.value = PayEvent.ShowAgreeDialogEvent(detail)
                    } else {
                        val sku = detail.getCurrentPaySku(action.value)
                        if (sku != null) {
                            _events.value = PayEvent.DoPayEvent(sku, action.page, flag)
                        } else {
                            ToastUtils2.show(R.string.next_pay_alert_with_no_content)
                        }
                    }
                }
            }
            is PurchaseAction.AgreeAction -> {
                isAgreed = action.isAgree
            }
            is PurchaseAction.PayAction -> {
                // Pays for the shown product on the chosen way; without one, waits for it once,
                // then gives up. An auto-renewing product needs the agreement first, and a way with
                // no sku only toasts, as in ToggleAgreeAction.
                val detail = skuDetail
                if (detail != null && !isAgreed && detail.isAutoRenewalItem) {
                    _events.value = PayEvent.ShowAgreeDialogEvent(detail)
                    return
                }
                val sku = detail?.getCurrentPaySku(action.way)
                if (detail != null && sku == null) {
                    ToastUtils2.show(R.string.next_pay_alert_with_no_content)
                    return
                }
                // Example: a tap with noWait false before the product arrives sets LOADING, and a
                // later one with noWait true sets LOADING_TIME_OUT. Once skuDetail is set, PAYING
                // carries the chosen sku.
                _state.value = when {
                    detail != null -> PurchaseState(Intent.PAYING, sku)
                    !action.noWait -> PurchaseState(Intent.LOADING)
                    else -> PurchaseState(Intent.LOADING_TIME_OUT)
                }
            }
            is PurchaseAction.CloseAction -> {
                _events.value = PayEvent.DismissEvent
                _state.value = PurchaseState(Intent.CLOSE)
            }
        }
    }

    /** A failed payment ends the paying step, so that the next tap pays again. */
    fun onPayFailed() {
        // PurchaseState() is the same value a shown product sets, so PayAction can move the step
        // to PAYING again.
        _state.value = PurchaseState()
    }

    override fun onCleared() {
        super.onCleared()
        // Only the latest request job is held, so this cancels the most recent InitAction load.
        requestJob?.cancel()
    }
}
