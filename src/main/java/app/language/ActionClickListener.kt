/*
 * Dispatches a click to one of many screens or dialogs, chosen by the style integer given at
 * construction. The target is cast to the class that style expects, so a mismatched pair throws
 * ClassCastException only when the click happens. Many branches either forward the click to a
 * static handler on the target's class or dismiss or finish the target. The others run a callback,
 * open a confirm dialog or copy text.
 */
package app.language

import android.view.View
import app.popup.ActionCallbacks
import app.click.SwitchClickListenerA
import app.dialog.ChoiceDialog
import app.document.DocumentHistoryActivity
import app.privacy.PrivacyDialog
import app.setting.WebViewActivity
import app.weldemex.WeldeMexFragment
import app.voice.VoiceTranslationFragment
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.galderio.translator.R
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.media.picker.ui.MediaPickerActivity
import com.tools.pay.PayActions
import com.tools.pay.ui.SubInfoActivity
import ui.notice.TipDialog

class ActionClickListener(val target: Any, val style: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (style) {

            10 -> PayActions.clickC(target as PayActions, view)
            11 -> SubInfoActivity.clickC(target as SubInfoActivity, view)
            9 -> (target as MediaPickerActivity).finish()
            8 -> PlNoSmsFrag.handleClick(target as PlNoSmsFrag, view)
            7 -> AutoRenewalVipBuySuccessDialog.handleButtonClick(target as AutoRenewalVipBuySuccessDialog, view)
            6 -> {
                val d = target as PrivacyDialog
                // The dismiss callback runs before the dialog closes; style 5 below uses the
                // opposite order, dismissing first and then running its listener.
                d.onDismiss?.invoke()
                d.dismiss()
            }

            5 -> {
                val d = target as ActionCallbacks
                d.dismiss()
                d.listener?.run()
            }

            // ChoiceDialog 的操作
            4 -> {
                val d = target as ChoiceDialog
                // Cancel is reported to the listener before the dialog is dismissed.
                d.listener?.onCancel()
                d.dismiss()
            }

            3 -> (target as TipDialog).dismiss()

            2 -> {
                val f = target as VoiceTranslationFragment
                try {
                    // Any exception from finishing the host activity is swallowed, and a detached
                    // fragment has a null activity, so nothing happens.
                    f.activity?.finish()
                } catch (e: Exception) {
                    // ignore
                }
            }

            1 -> {
                val act = target as DocumentHistoryActivity
                val dialog = ConfirmDialog()
                dialog.setTitle(act.getString(R.string.rsbph))
                // Confirming the dialog is routed back to the same activity through
                // SwitchClickListenerA with style 1.
                dialog.confirmClickListener = SwitchClickListenerA(act, 1)
                dialog.showIn(act)
            }

            0 -> {
                val f = target as WeldeMexFragment
                // Nothing happens while the fragment has no context.
                val ctx = f.context ?: return
                val text = f.buildSelectedText()
                // An empty selection copies nothing and shows no toast.
                if (text.length > 0) {
                    app.concurrent.ClipboardHelper.copyText(ctx, text)
                    app.concurrent.ToastUtils2.showToast(R.string.yibdn)
                }
            }

            else -> {
                // Every style outside 0 to 11 lands here and requires a WebViewActivity target.
                val act = target as WebViewActivity
                act.finish()
            }
        }
    }
}
