/*
 * Cancels the subscription from a click handler, then updates the status text on success.
 */
package renewal.coroutines

import androidx.lifecycle.lifecycleScope
import com.galderio.translator.R
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

internal class CancelSubscribeLambda(
    private val frag: AutoRenewalFrag
) : () -> Unit {
    override fun invoke() {
        frag.lifecycleScope.launch {
            val baseResponse = PaySdk.cancelSubscribe()
            // A null response or a null message counts as failure. On failure the view is left
            // unchanged.
            val renewalSuccess = baseResponse?.message?.isSuccess() == true
            if (renewalSuccess) {
                frag.binding?.renewalStatusText?.setText(R.string.pay_redirect_to_auto_renewal)
            }
        }
    }
}
