/*
 * Opens the fragment's VIP service protocol page, titled with the localized service protocol
 * string, when a debounced click arrives; nothing opens if the fragment has no context.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.MultProductFragment

class ProductProtocolClickListener(private val fragment: MultProductFragment, interval: Int) : DebouncedClickListener(interval) {
    override fun onThrottledClick(view: View) {
        fragment.context?.let { ctx ->
            WebPageLauncher.open(ctx, fragment.vipServiceProtocol, ctx.getString(R.string.string_protocol_vip_service))
        }
    }
}
