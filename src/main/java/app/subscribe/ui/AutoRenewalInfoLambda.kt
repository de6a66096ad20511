/*
 * Fills an auto-renewal screen from a subscription record passed as the first argument of a
 * two-argument callback. The values are written into the fragment's binding and its payChannel
 * field. When the record is null nothing changes, so the screen keeps whatever it showed before.
 * The second argument must be a Number, or the cast throws.
 */
package app.subscribe.ui

import ads.AdDebugLog
import com.base.subscribe.R
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.tools.pay.entity.SubscribeInfo

class AutoRenewalInfoLambda(
    private val frag: AutoRenewalFrag
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as SubscribeInfo?
        (p2 as Number).toInt()
        if (p1 != null) {
            frag.binding?.contentView?.alpha = 1f
            frag.binding?.contentView?.alpha = 1f
            // A missing pay channel is stored as -1, so later code sees a definite value rather
            // than null.
            frag.payChannel = p1.payChannel ?: -1
            // The amount goes through AdDebugLog.centsToYuan as the string of its Long value, and
            // nextTime is rendered with the pattern "yyyy.MM.dd HH:mm".
            p1.amount?.let { amount ->
                frag.binding?.amountText?.text = AdDebugLog.centsToYuan(amount.toLong().toString())
            }
            p1.nextTime?.let { nextTime ->
                frag.binding?.nextTimeText?.text =
                    DateFormatter.formatDate(nextTime.toLong(), "yyyy.MM.dd HH:mm")
            }
            // A renewalStatus of exactly 1 labels the action as cancelling auto-renewal; any other
            // value, including null, shows the close string.
            frag.binding?.actionText?.setText(
                if (p1.renewalStatus == 1) R.string.str_cancel_auto_renewal else R.string.str_close
            )
        }
    }
}
