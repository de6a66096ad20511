/*
 * Screen states for the message list, each carrying the accumulated messages. ShowMsgList and
 * ShowErrorEvent also stamp a creation time, so a new state differs even when its list compares
 * equal.
 */
package app.home2

import com.tools.pay.entity.PushMessage

sealed class HomeUiState {

    data class ShowEmptyEvent(
        val mList: List<PushMessage>,
    ) : HomeUiState()

    data class ShowMsgList(
        val mList: List<PushMessage>,
        val isNoMoreData: Boolean = false,
        val time: Long = System.currentTimeMillis(),
    ) : HomeUiState()

    data class ShowErrorEvent(
        val mList: List<PushMessage>,
        val isNoMoreData: Boolean = true,
        val time: Long = System.currentTimeMillis(),
    ) : HomeUiState()

}
