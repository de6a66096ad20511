/*
 * Handles a further set of codes, 0 to 10. Code 0 forwards the click to a ClickTarget's own
 * onClick. Any unmatched code flips the selected state of the AgreementLoginActivity title. Two
 * branches toggle a settings switch and write the result to preferences. The view's selected state
 * is the only record of the toggle until it is stored.
 */
package app.click

import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import app.dialog.InfoConfirmDialog
import app.dialog.LoadingDialog2
import app.prefs.AppConfigPrefs
import app.prefs.TranslatorAudioSettingPrefs
import app.setting.ExperiencePlanActivity
import app.setting.SettingActivity
import app.ui.VoiceConfirmListener
import app.voice.VoiceTranslationFragment
import agreement.AgreementLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity
import com.tools.pay.ui.SubRecordActivity
import app.dialog.ChoiceDialog
import ui.confirm.ConfirmDialog2

// Shared click handler: action picks what target is and what the click does.
class SwitchClickListenerD(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { val tgt = target as ClickTarget; tgt.onClick(v) }
            1 -> {
                val tgt = target as VoiceTranslationFragment
                // A confirmation appears only when the translation list has items; a null adapter
                // counts as empty.
                if (!tgt.transAdapter()?.items.isNullOrEmpty()) {
                    tgt.context?.let { ctx -> 
                        InfoConfirmDialog(ctx).apply { listener = VoiceConfirmListener(tgt) }.show()
                    }
                }
            }
            2 -> { val tgt = target as ConfirmDialog2; tgt.dismiss() }
            3 -> { val tgt = target as LoadingDialog2; tgt.dismiss() }
            // The cancel path mirrors the confirm path of SwitchClickListenerA code 4: dismiss
            // first, then notify the listener.
            4 -> { val tgt = target as ChoiceDialog; tgt.dismiss(); tgt.listener?.onCancel() }
            5 -> { val tgt = target as SubFeatureFragment; tgt.activity?.finish() }
            6 -> { val tgt = target as ForeverVipBuySuccessDialog; ForeverVipBuySuccessDialog.handleClick(tgt, v) }
            7 -> {
                val tgt = target as MediaPickerActivity
                val popup = tgt.folderPopup
                // The same button opens and closes the folder popup. A showing popup is simply
                // dismissed.
                if (popup?.isShowing == true) {
                    popup.dismiss()
                } else {
                    // Otherwise the back button rotates and the popup is opened under the content
                    // layout.
                    tgt.viewBinding.backButton.startAnimation(AnimationUtils.loadAnimation(tgt, R.anim.anim_ratete_in_180))
                    // Folders are assigned before showing, so the popup lists what the view model
                    // currently holds. This may be null if the fragment or view model is missing.
                    popup?.folders = tgt.fragment?.viewModel?.loadedFolders
                    popup?.showAsDropDown(tgt.viewBinding.contentLayout, 0, 0, Gravity.BOTTOM)
                }
            }
            8 -> { val tgt = target as SubRecordActivity; SubRecordActivity.handleClick(tgt, v) }
            9 -> {
                val tgt = target as SettingActivity
                // Toggle the switch, then store its new state.
                val binding = tgt.binding
                val toggle = binding?.iconFive
                if (toggle != null) {
                    // The new state is read back from the same view and stored, e.g. unselected
                    // becomes selected and true is saved.
                    toggle.isSelected = !(binding?.iconFive?.isSelected ?: true)
                }
                // A null binding stores false.
                AppConfigPrefs.instance.putBoolean2("qqfyg_key_personalized_recommend", tgt.binding?.iconFive?.isSelected ?: false)
            }
            10 -> {
                val tgt = target as ExperiencePlanActivity
                // Toggle the switch, then store its new state.
                val binding = tgt.binding
                val toggle = binding?.planToggle
                if (toggle != null) {
                    // Same pattern as code 9, but stored through TranslatorAudioSettingPrefs
                    // rather than AppConfigPrefs.
                    toggle.isSelected = !(binding?.planToggle?.isSelected ?: true)
                }
                TranslatorAudioSettingPrefs.instance.putBoolean2("qqfyg_key_experience_plan", tgt.binding?.planToggle?.isSelected ?: false)
            }
            else -> { val tgt = target as AgreementLoginActivity; tgt.binding?.titleText?.let { it.isSelected = !(it.isSelected) } }
        }
    }
}
