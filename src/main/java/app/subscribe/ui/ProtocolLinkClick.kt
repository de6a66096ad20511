/*
 * Clickable span with two modes set by its constructor: kind 0 opens the renewal protocol of a
 * SingleProductFragment, and kind 1 opens the user protocol of an ALiLoginActivity.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SingleProductFragment

internal class ProtocolLinkClick : ColoredClickSpan {
    private val kind: Int
    private val target: Any

    constructor(fragment: SingleProductFragment) : super(null) {
        this.kind = 0
        this.target = fragment
    }

    constructor(item: ALiLoginActivity, i: Int) : super(i) {
        this.kind = 1
        this.target = item
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = (target as SingleProductFragment)
                // A fragment without a context, such as one not attached, makes the click a no-op.
                val context = fragment.context ?: return
                WebPageLauncher.open(
                    context, fragment.renewalUrl, context.getString(R.string.string_protocol_renewal)
                )
            }
            else -> {
                // The activity itself serves as the context for launching the page and for the
                // title string.
                val item = (target as ALiLoginActivity)
                WebPageLauncher.open(
                    item, item.protocolUrl, item.getString(R.string.str_user_protocol)
                )
            }
        }
    }
}
