/*
 * Loads push messages in pages of 10 through PayPush.getMessageList, collects them in one list and
 * publishes the outcome to state. When offline it publishes at once. Otherwise a CallbackHolder
 * gets request, onSuccess and onError. request runs in viewModelScope, onSuccess runs on Main, and
 * any exception is routed to onError by the launch's handler. Page 1 rebuilds the list, and later
 * pages append to it.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.AppContextHolder
import app.concurrent.CallbackHolder
import app.concurrent.NetworkUtil
import app.concurrent.ToastUtils2
import com.galderio.translator.R
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : ViewModel() {

    private val tag = HomeViewModel::class.java.simpleName
    /**
     * This same instance is put into every state and mutated in place.
     */
    private val messages = arrayListOf<PushMessage>()
    var page: Int = 1
    val state = MutableStateFlow<HomeUiState?>(null)


    fun loadMessages(targetPage: Int) {
        if (!NetworkUtil.isConnected(AppContextHolder.context)) {
            ToastUtils2.showToast(R.string.common_http_error_network)
            // Offline on page 1 gives the error state. A later page keeps the current list, and
            // isNoMoreData defaults to false, so load-more stays enabled.
            state.value = if (targetPage == 1) {
                HomeUiState.ShowErrorEvent(messages)
            } else {
                HomeUiState.ShowMsgList(messages)
            }
            return
        }

        val mainDispatcher = Dispatchers.Main
        val holder = CallbackHolder<List<PushMessage>?>()

        holder.request = {
            PayPush.getMessageList(targetPage, 10)
        }

        holder.onSuccess = { data ->
            if (targetPage == 1) {
                // Page 1 starts the list afresh (a recreated screen asks for it again).
                messages.clear()
                data?.let { messages.addAll(it) }
                if (messages.isEmpty()) {
                    state.value = HomeUiState.ShowEmptyEvent(messages)
                } else {
                    // Fewer than 10 results means this is the last page. For example, 7 gives
                    // isNoMoreData true and turns load-more off, while exactly 10 allows another
                    // request.
                    state.value = HomeUiState.ShowMsgList(messages, messages.size < 10)
                }
            } else {
                val tempMessages = arrayListOf<PushMessage>()
                data?.let { tempMessages.addAll(it) }
                messages.addAll(tempMessages)
                // An empty later page, such as after a full page of 10, ends paging.
                if (tempMessages.isEmpty()) {
                    state.value = HomeUiState.ShowMsgList(messages, true)
                } else {
                    state.value = HomeUiState.ShowMsgList(messages, tempMessages.size < 10)
                }
            }
        }

        holder.onError = { e ->
            ToastUtils2.showToast(R.string.common_http_error_network)
            state.value = if (targetPage == 1) {
                // Items that were loaded before are still shown after a page-1 failure.
                if (messages.isEmpty()) {
                    HomeUiState.ShowErrorEvent(messages)
                } else {
                    HomeUiState.ShowMsgList(messages)
                }
            } else {
                HomeUiState.ShowMsgList(messages)
            }
        }

        // Exceptions from request or onSuccess reach onError, so a failed load still publishes a
        // state.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> holder.onError?.invoke(e) }) {
            val data = holder.request?.invoke()
            withContext(mainDispatcher) {
                holder.onSuccess?.invoke(data)
            }
        }
    }

}
