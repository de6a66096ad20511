/*
 * Reports a failed or cancelled payment with a short toast: code -2 gets the cancel text and every
 * other code gets the generic error text; the sku and message are unused.
 */
package app.subscribe.ui

import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.module.product.SingleProductFragment
import com.tools.pay.entity.Sku

class PayResultToastLambda(val dialog: SingleProductFragment) : ((Sku, Int, String) -> Unit) {
    override fun invoke(
        sku: Sku,
        code: Int,
        msg: String
    ) {
        val msgId = if (code == -2) {
            R.string.sub_str_vip_pay_cancel
        } else {
            R.string.str_vip_pay_error
        }
        Toast.makeText(dialog.context, msgId, Toast.LENGTH_SHORT).show()
    }
}
