/*
 * Routes clicks by action code like the other routers: each branch casts the listener to its
 * screen and then closes it, dismisses it or drives it. Code 5 handles the purchase tap on
 * MultProductFragment. It needs a selected product and a network, reports the click, passes a pay
 * entity to the fragment callback, and then either asks for protocol consent or moves on to
 * payWithLoginCheck. Codes 8 and above remove an image from ImagePickActivity.
 */
package app.language

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import CoroutineKeys.CoroutineLauncher
import app.document.PreviewLauncher
import app.history.ui.ClearHistoryLambda
import app.subscribe.dialog.ProductPopupDialog
import app.promotion.AdSlotProvider
import app.promotion.EventSender
import app.renewal.CallbackDialog
import app.setting.ImagePickActivity
import app.weldemex.WeldeMexFragment
import app.subscribe.ui.AppLogger
import app.subscribe.ui.NetworkMonitor
import app.subscribe.ui.ProductSelectLambda
import app.widget.SimpleDialog
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.base.subscribe.R
import com.base.subscribe.module.product.MultProductFragment
import com.jywell.phonelogin.login.HwLoginFrag
import history.HistoryActivity

class PayClickRouter(
    val listener: View.OnCreateContextMenuListener,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = listener as WeldeMexFragment;
                fragment.activity?.finish()
            }

            1 -> {
                val activity = listener as PreviewLauncher;
                activity.finish()
            }

            2 -> {
                val activity = listener as HistoryActivity;
                // Playback stops before the clear-history lambda is launched in lifecycleScope,
                // which ties the clearing to the activity's lifecycle.
                activity.stopPlayback()
                CoroutineLauncher.launch(
                    activity.lifecycleScope,
                    block = { ClearHistoryLambda(activity)() }
                )
            }

            3 -> {
                val dialog = listener as ConfirmDialog
                // The dialog is dismissed before the confirm listener runs; when the listener is
                // null, this is a plain dismiss.
                dialog.dialog?.dismiss()
                dialog.confirmClickListener?.onClick(v)
            }

            4 -> {
                val dialog = listener as SimpleDialog;
                dialog.dismiss()
            }

            5 -> {
                val fragment = listener as MultProductFragment;
                val payChannel = fragment.getSelectedPayChannel()
                val entity = fragment.viewModel.currentProduct
                // With no current product, the tap only logs an error.
                if (entity != null) {
                    if (!(NetworkMonitor.instance.value as NetworkMonitor).isNetworkAvailable()) {
                        Toast.makeText(
                            fragment.context,
                            R.string.string_network_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        AppLogger.logEvent("XhReport", "event = pay_click")
                        // The pay_click event is also sent through EventSender, but only when an
                        // ad slot exists and its type is 1.
                        if (AdSlotProvider.getSlot()?.type == 1) {
                            EventSender.send("pay_click")
                        }
                        // clickPay is reported before the protocol check, so the callback sees the
                        // tap even when payment then waits for consent.
                        fragment.callback?.clickPay(
                            fragment.source,
                            entity.createRealPayProductEntity(payChannel)
                        )
                        // A subscription product with the protocol box unchecked shows the popup
                        // instead of paying. Other products, or a checked box, go straight to
                        // payWithLoginCheck.
                        if (entity.isSubProduct && !fragment.viewBinding.cbProtocol.isChecked) {
                            // Nothing happens while the protocol dialog is already on screen
                            if (fragment.protocolDialog?.isShowing != true) {
                                fragment.viewModel.currentProduct?.let { product ->
                                    fragment.context?.also {
                                        // A new ProductPopupDialog is built on each such tap when
                                        // a product and a context exist. If either is missing,
                                        // show is called on the previously stored dialog, if there
                                        // is one.
                                        fragment.protocolDialog =
                                            ProductPopupDialog(it, product, ProductSelectLambda(fragment, product)).apply {
                                                memberNoticeTheme = fragment.memberNoticeTheme
                                            }
                                    }
                                }
                                fragment.protocolDialog?.show()
                            }
                        } else {
                            fragment.payWithLoginCheck(entity, payChannel)
                        }
                    }
                } else {
                    AppLogger.logError("MultProductFragment", "select skuDetail is null")
                }
            }

            6 -> {
                val dialog = listener as CallbackDialog;
                dialog.dismiss()
            }

            7 -> {
                val loginFragment = listener as HwLoginFrag;
                HwLoginFrag.o(loginFragment, v)
            }

            else -> {
                val activity = listener as ImagePickActivity;
                // Passes the fixed index 2 and ignores which view was clicked.
                activity.removeImageAt(2)
            }
        }
    }
}
