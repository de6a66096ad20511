/*
 * On a debounced click, opens the dialog's service URL titled with the localized VIP service
 * protocol string, using the dialog's context directly.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import app.subscribe.dialog.ProductPopupDialog

class VipServiceClickListener(private val host: ProductPopupDialog, interval: Int) : DebouncedClickListener(interval) {
    override fun onThrottledClick(view: View) {
        WebPageLauncher.open(host.context, host.serviceUrl, host.getLocalizedString(R.string.string_protocol_vip_service))
    }
}
