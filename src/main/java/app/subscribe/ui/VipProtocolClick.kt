/*
 * Span that opens the owner dialog's url titled with the VIP service protocol string; i goes to
 * ColoredClickSpan.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import app.subscribe.dialog.ProductPopupDialog

internal class VipProtocolClick(private val owner: ProductPopupDialog, i: Int) : ColoredClickSpan(i) {
    override fun onClick(view: View) {
        WebPageLauncher.open(owner.context, owner.url, owner.getStringById(R.string.string_protocol_vip_service))
    }
}
