/*
 * Routes clicks for codes 0 to 10 to history, floating-menu, purchase, login and media targets.
 * Any unmatched code removes the image at index 0 from an ImagePickActivity.
 */
package app.click

import android.view.View
import app.dialog.InfoConfirmDialog
import app.floatball.DragHost
import app.language.PayClickRouter
import app.setting.ImagePickActivity
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.`fun`.report.sdk.AppUpgradeActivity
import com.jywell.phonelogin.login.HwLoginFrag
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import com.media.picker.ui.PreviewImageMediaActivity
import com.tools.pay.ui.VipAccountDialog
import history.HistoryActivity

// Shared click handler: action picks what target is and what the click does.
class SwitchClickListenerC(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { val tgt = target as FloatMenuView; tgt.handleClick(v) }
            1 -> {
                val tgt = target as HistoryActivity
                // The dialog only asks; what confirming does is decided by PayClickRouter's code
                // 2, with the activity as its target.
                ConfirmDialog().apply { setTitle(tgt.getString(R.string.h_confirm_delete_all)); confirmClickListener = PayClickRouter(tgt, 2) }.showIn(tgt)
            }
            2 -> {
                val tgt = target as DragHost
                // The menu handles the click only while attached. The clicked view is then removed
                // from the window manager only if still attached, since removing a detached view
                // makes WindowManager throw.
                if (tgt.menuView?.isAttachedToWindow == true) tgt.menuView?.handleClick(v)
                if (v.isAttachedToWindow) tgt.windowManager?.removeView(v)
            }
            3 -> { val tgt = target as InfoConfirmDialog; tgt.dismiss(); tgt.listener?.onConfirm() }
            // The fragment's flag chooses between an exit prompt and closing the host activity
            // directly.
            4 -> { val tgt = target as MultProductFragment; if (tgt.exitDialogEnabled) tgt.showExitDialog() else tgt.activity?.finish() }
            5 -> { val tgt = target as RenewalManagerActivity; tgt.finish() }
            6 -> { val tgt = target as AppUpgradeActivity; tgt.finish() }
            // As in the other static-helper branches, the fragment class handles the click itself.
            7 -> { val tgt = target as HwLoginFrag; HwLoginFrag.handleThirdPartyLoginClick(tgt, v) }
            8 -> { val tgt = target as PlPhoneInputFrag; PlPhoneInputFrag.handleVoiceOnClick(tgt, v) }
            9 -> { val tgt = target as PreviewImageMediaActivity; tgt.finish() }
            10 -> { val tgt = target as VipAccountDialog; VipAccountDialog.handleClick(tgt, v) }
            else -> { val tgt = target as ImagePickActivity; tgt.removeImageAt(0) }
        }
    }
}
