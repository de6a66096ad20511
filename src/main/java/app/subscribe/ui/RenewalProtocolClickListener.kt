/*
 * Click span that opens the fragment's renewal protocol page, titled with string_protocol_renewal.
 * Nothing happens when the fragment has no context, as when it is detached.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.MultProductFragment

internal class RenewalProtocolClickListener(
    private val fragment: MultProductFragment,
    kind: Int
) : ColoredClickSpan(kind) {
    override fun onClick(view: View) {
        fragment.context?.let {
            WebPageLauncher.open(
                it,
                fragment.vipRenewalProtocol,
                it.getString(R.string.string_protocol_renewal)
            )
        }
    }
}
