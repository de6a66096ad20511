/*
 * Clickable span that opens a protocol web page for one of two dialog types; the constructor used
 * fixes kind, and onClick casts listener back to the matching type.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import app.subscribe.dialog.ProductPopupDialog

internal class ProtocolClick : ColoredClickSpan {
    private val kind: Int
    private val listener: View.OnCreateContextMenuListener

    /**
     * Kind 0 opens the renewal protocol for a ProductPopupDialog.
     */
    constructor(item: ProductPopupDialog) : super() {
        this.kind = 0
        this.listener = item
    }

    /**
     * Kind 1 opens the VIP service protocol of a VipExitDetainmentDialog; i is handed to the
     * ColoredClickSpan constructor.
     */
    constructor(subscribe: VipExitDetainmentDialog, i: Int) : super(i) {
        this.kind = 1
        this.listener = subscribe
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = (listener as ProductPopupDialog)
                val url = item.url
                val title = item.context.getString(R.string.string_protocol_renewal)

                // A blank url opens nothing.
                if (url.isNotBlank()) {
                    WebPageLauncher.open(item.context, url, title)
                }
            }
            else -> {
                val item = (listener as VipExitDetainmentDialog)
                val context = item.context
                // No page opens while the dialog has no context.
                if (context != null) {
                    WebPageLauncher.open(
                        context, item.vipServiceProtocolUrl, context.getString(R.string.string_protocol_vip_service)
                    )
                }
            }
        }
    }
}
