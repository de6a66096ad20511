/*
 * Serves as one click listener for three protocol links, choosing the host and the page from kind.
 * The target is stored under a supertype shared by Fragment and ProductPopupDialog, so both
 * constructors can keep their host, and onThrottledClick casts it back. Each branch opens a page
 * through WebPageLauncher with a localized title. It skips the page when the context is missing or
 * the URL is blank.
 */
package app.subscribe.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.base.subscribe.R
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import app.subscribe.dialog.ProductPopupDialog

/**
 * kind：0 商品页服务协议，1 ProductPopupDialog 的服务协议，其他 挽留弹窗的续费协议
 */
class ProtocolClickListener : DebouncedClickListener {
    private val kind: Int
    private val target: View.OnCreateContextMenuListener

    /**
     * Fixes kind to 1 and uses the no-argument base constructor instead of an explicit interval.
     */
    constructor(state: ProductPopupDialog) : super() {
        kind = 1
        target = state
    }

    /**
     * For kind 0 the target must be a MultProductFragment, and for any other value a
     * VipExitDetainmentDialog. Passing 1 would cast the fragment to ProductPopupDialog.
     */
    constructor(fragment: Fragment, interval: Int, kind: Int) : super(interval) {
        this.kind = kind
        target = fragment
    }

    override fun onThrottledClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MultProductFragment
                fragment.context?.let { ctx ->
                    WebPageLauncher.open(ctx, fragment.vipServiceProtocol, ctx.getString(R.string.string_protocol_vip_service))
                }
            }
            1 -> {
                val activity = target as ProductPopupDialog
                val context = activity.serviceUrl
                val string = activity.context.getString(R.string.string_protocol_vip_service)
                // A blank service URL opens nothing.
                if (context.isNotBlank()) {
                    WebPageLauncher.open(activity.context, context, string)
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here and opens the member notice URL under
                // the renewal protocol title.
                val dialog = target as VipExitDetainmentDialog
                dialog.context?.let { ctx ->
                    WebPageLauncher.open(ctx, dialog.memberNoticeUrl, ctx.getString(R.string.string_protocol_renewal))
                }
            }
        }
    }
}
