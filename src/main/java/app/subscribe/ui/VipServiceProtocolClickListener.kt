/*
 * Click span that opens the dialog's VIP service protocol URL in a web page titled with
 * string_protocol_vip_service. The click is skipped when the dialog has no context.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

internal class VipServiceProtocolClickListener(
    private val dialog: VipExitDetainmentDialog,
    kind: Int
) : ColoredClickSpan(kind) {
    override fun onClick(view: View) {
        val context = dialog.context
        if (context != null) {
            val url = dialog.vipServiceProtocolUrl
            val title = context.getString(R.string.string_protocol_vip_service)
            WebPageLauncher.open(context, url, title)
        }
    }
}
