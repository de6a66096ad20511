package ads

import app.promotion.AdSlotProvider
import app.promotion.EventSender

/**
 * Pay-button click report ("XhReport"), as the other pay buttons do it: the click is logged, and
 * pay_click goes to the ad SDK's event listener only under the attribution plan (type 1).
 */
object PayReporter {
    fun logPayChannel(payChannel: Int) {
        AdDebugLog.logDebug("XhReport", "event = pay_click", "payChannel = $payChannel")
        if (AdSlotProvider.getSlot()?.type == 1) {
            EventSender.send("pay_click")
        }
    }
}
