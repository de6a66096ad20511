/*
 * A single click listener that casts its stored target to the type its kind code expects and runs
 * that type's click behavior. If the target's type does not match the kind, a ClassCastException
 * is thrown when the view is tapped, so each construction must pair them correctly. Any kind
 * outside 0 to 9 falls into the VipProfileActivity branch.
 */
package app.dialog

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.body.BodyHandler
import app.prefs.TranslatorAudioSettingPrefs
import app.selection.MediaSelection
import app.setting.ImagePickActivity
import app.setting.SettingActivity
import app.util.ToastUtil
import com.galderio.translator.databinding.MspyiBinding
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.MultProductFragment
import com.jywell.phonelogin.login.HwLoginFrag
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.PreviewImageMediaActivity
import com.media.picker.ui.PreviewImageMediaFragment
import com.tools.pay.ui.SubInfoActivity
import com.tools.pay.ui.VipAccountDialog
import jy.login.PlPhoneInputBinding
import membership2.VipProfileActivity

class ClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The dialog is dismissed first, then the same view is passed to the cancel listener
            // if one is set.
            0 -> {
                (target as ConfirmDialog).let { dlg ->
                    dlg.dialog?.dismiss() ; dlg.cancelClickListener?.onClick(view)
                }
            }
            1 -> {
                (target as BodyHandler).let { h ->
                    h.callback?.invoke() ; h.dismiss()
                }
            }
            2 -> {
                (target as MultProductFragment).context?.let {
                    ContextCompat.startActivity(it, Intent(it, MemberNoticeActivity::class.java), null)
                }
            }
            3 -> {
                HwLoginFrag.onClick(target as HwLoginFrag, view)
            }
            4 -> {
                PlPhoneInputFrag.onClick(target as PlPhoneInputBinding, view)
            }
            5 -> {
                (target as PreviewImageMediaActivity).apply {
                    // A tap that would add a new item is refused with a toast once the selection
                    // already holds limitCount items, while deselecting always passes. For
                    // example, with limitCount 9 and 9 items selected, tapping an unselected
                    // button shows the hint and returns.
                    if (!viewBinding.selectButton.isSelected && MediaSelection.selectedMedias.size >= limitCount) {
                        ToastUtil.show(this, getString(R.string.string_limit_hint, "$limitCount")) ; return
                    }
                    // The button state flips before the fragment check, so the branch below reads
                    // the new state.
                    viewBinding.selectButton.isSelected = !viewBinding.selectButton.isSelected
                    (fragment ?: return).run {
                        // A selected state adds the image at the fragment's current position and
                        // notifies the listener; an unselected state removes it through
                        // MediaSelection.deselect.
                        if (this@apply.viewBinding.selectButton.isSelected) {
                            val img = PreviewImageMediaFragment.medias[position] as ImageMedia
                            MediaSelection.selectedMedias.add(img)
                            MediaSelection.listener?.onSelectStatusChanged(img, true)
                        } else MediaSelection.deselect(PreviewImageMediaFragment.medias[position] as ImageMedia)
                    }
                }
            }
            6 -> {
                com.tools.pay.SubInfoClickHandler.onClick(target as SubInfoActivity, view)
            }
            7 -> {
                VipAccountDialog.onClick(target as VipAccountDialog, view)
            }
            8 -> {
                (target as SettingActivity).run {
                    (binding as MspyiBinding?)?.iconTwo?.apply { isSelected = !isSelected }
                    // Saves the icon's new selected state, or false when binding is null.
                    TranslatorAudioSettingPrefs.instance.putBoolean2("qqfyg_key_is_auto_play", (binding as MspyiBinding?)?.iconTwo?.isSelected ?: false)
                }
            }
            9 -> {
                (target as ImagePickActivity).run { removeImageAt(1) }
            }
            else -> (target as VipProfileActivity).finish()
        }
    }
}
