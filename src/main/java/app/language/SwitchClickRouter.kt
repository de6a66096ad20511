/*
 * Routes clicks by action code in the same pattern, casting the listener to the screen each branch
 * expects. The branches swap languages, confirm a dialog, flip the agreement box, reload products,
 * prompt to cancel auto-renewal and clear test VIP. Any other code shares the translation target.
 */
package app.language

import android.view.View
import androidx.lifecycle.viewModelScope
import app.concurrent.AppContextHolder
import app.dialog.ActionDialog
import app.input.ClearTestVipLambda
import app.product.flow.MultProductLaunchBlock
import app.renewal.CallbackDialog
import app.translate2.TranslateResultActivity
import app.setting.AboutActivity
import app.weldemex.WeldeMexFragment
import app.subscribe.ui.LoginActionLambda
import app.subscribe.ui.NetworkMonitor
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.MultProductFragment
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag

class SwitchClickRouter(
    val listener: View.OnCreateContextMenuListener,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = listener as WeldeMexFragment;
                // The swap happens only when a source is set. Source A with target B becomes
                // source B with target A, and setLanguage is called with true for the new source
                // and false for the new target.
                fragment.sourceLanguage?.let { current ->
                    val target = fragment.defaultTargetLanguage
                    fragment.sourceLanguage = target
                    fragment.defaultTargetLanguage = current
                    fragment.setLanguage(target, true)
                    fragment.setLanguage(fragment.defaultTargetLanguage, false)
                }
            }

            1 -> {
                val dialog = listener as ActionDialog;
                // The confirm callback, when present, runs before the dialog is dismissed.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }

            2 -> {
                val activity = listener as ALiLoginActivity;
                // Flips the box's selected flag on every tap.
                activity.viewBinding.agreementCheckBox.isSelected = !activity.viewBinding.agreementCheckBox.isSelected
            }

            3 -> {
                val fragment = listener as MultProductFragment;
                // The timestamp and the loading indicator are set before the
                // MultProductLaunchBlock is passed to launchInitialized on the view model's scope.
                // Any open exit detainment dialog is closed afterwards.
                fragment.lastTimestamp = System.currentTimeMillis()
                fragment.showLoading()
                val model = fragment.viewModel
                val source = fragment.source
                with(ads.AdDebugLog) { model.viewModelScope.launchInitialized(MultProductLaunchBlock(source, model)) }
                fragment.exitDetainmentDialog?.run { BaseSubDialog.dismissSafely(this) }
            }

            4 -> {
                val frag = listener as AutoRenewalFrag;
                val cancelButton = frag.binding?.actionText
                // The dialog appears only while the action text reads the cancel-auto-renewal
                // string, so the button does nothing while it shows other text.
                if (cancelButton?.text == frag.getString(R.string.str_cancel_auto_renewal)) {
                    CallbackDialog(frag.requireContext(), LoginActionLambda(frag, 0)).show()
                }
            }

            5 -> {
                val activity = listener as AboutActivity;
                PaySdkManager.clearTestVip(ClearTestVipLambda(activity))
            }

            else -> {
                val activity = listener as TranslateResultActivity;
                activity.bean?.let {
                    // Sharing is skipped when the bean is null.
                    AppContextHolder.share(activity, it.target)
                }
            }
        }
    }
}
