/*
 * The action depends on id. Id 0 dismisses an AutoRenewalNoticeDialog and ignores the argument.
 * Any other id treats the argument as a Throwable from a SingleProductFragment: it resets the
 * fragment, logs the message and shows a NetErrorDialog.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.SingleProductFragment
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import dialogs.NetErrorDialog

class ErrorNoticeLambda(
    private val self: View.OnCreateContextMenuListener,
    private val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (id) {
            0 -> (self as AutoRenewalNoticeDialog).dismiss()
            else -> {
                val error = t as Throwable
                val frag = self as SingleProductFragment
                frag.resetState()
                // A null message is logged as an empty string.
                val msg = error.message ?: ""
                AppLogger.logError("SingleProductFragment", "initData() \u5f02\u5e38 = " + msg)
                frag.resetState()
                // The error dialog appears only while the fragment still has a context, so nothing
                // is shown after it detaches.
                frag.context?.let { c ->
                    NetErrorDialog(c, BannerOrLoadingAction(frag, 1)).show()
                }
            }
        }
    }
}
