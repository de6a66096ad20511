/*
 * A clickable text span in the color chosen by ColoredClickSpan's nullable-argument constructor.
 * On click, it opens the fragment's protocol URL in a web page titled with the VIP service
 * protocol string, and does nothing once the fragment has no context.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.SingleProductFragment

class ProtocolClickSpan(
    private val fragment: SingleProductFragment
) : ColoredClickSpan(null) {

    override fun onClick(widget: View) {
        fragment.context?.let { ctx ->
            val url = fragment.protocolUrl
            val title = ctx.getString(R.string.string_protocol_vip_service)
            WebPageLauncher.open(ctx, url, title)
        }
    }
}
