/*
 * Loads the current subscription info from PaySdk and fills the auto-renewal fragment's views with
 * it. It sets the amount, the next renewal time, the renewal status hint and the payment channel
 * label. AutoRenewalInfoLoader wraps this load as a coroutine body.
 */
package renewal.coroutines

import ads.AdDebugLog
import app.subscribe.ui.DateFormatter
import com.galderio.translator.R
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.tools.pay.PaySdk
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The fragment's renewal-info load as a launch body; completion is unused.
 */
class AutoRenewalInfoLoader(
    private val frag: AutoRenewalFrag,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope and just runs the load for the stored fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadAutoRenewalInfo(frag)
}

/**
 * Each view update goes through the nullable binding, so a fragment without a binding is skipped
 * silently instead of crashing.
 */
internal suspend fun loadAutoRenewalInfo(frag: AutoRenewalFrag) {
    val info = PaySdk.querySubscribeInfo()
    // The content is made opaque before the null check, so it becomes visible even when no info
    // comes back.
    frag.binding?.contentView?.setAlpha(1.0f)
    
    if (info != null) {
        val priceText = info.amount
        if (priceText != null) {
            // toLong throws NumberFormatException on text that is not a whole number, such as
            // "9.9", and that ends the whole load.
            val price = priceText.toLong()
            frag.binding?.amountText?.setText(AdDebugLog.centsToYuan(price.toString()))
        }
        
        val nextTimeText = info.nextTime
        if (nextTimeText != null) {
            val nextTime = nextTimeText.toLong()
            val dateStr = DateFormatter.formatDate(nextTime, "yyyy.MM.dd HH:mm")
            frag.binding?.nextTimeText?.setText(dateStr)
        }
        
        // Only a renewalStatus of 1 shows the auto-renewal hint. Any other value shows the
        // redirect text.
        val hint = if (info.renewalStatus == 1) R.string.pay_auto_renewal_hint else R.string.pay_redirect_to_auto_renewal
        frag.binding?.renewalStatusText?.setText(hint)
        
        // A payChannel of 5 picks pay_google_es. Every other channel falls back to pay_google.
        val payTypeRes = if (info.payChannel == 5) R.string.pay_google_es else R.string.pay_google
        val payTypeStr = frag.getText(payTypeRes)
        frag.binding?.payChannelText?.setText(payTypeStr)
    }
}
