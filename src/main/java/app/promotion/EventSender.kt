package app.promotion

import ads.AppContext

/**
 * Sends a conversion event (for example "pay_success") to the event listener the ad SDK was
 * started with; nothing is sent before that.
 */
object EventSender {
    fun send(event: String) {
        AppContext.services().eventListener?.onEvent(event, null)
    }
}
