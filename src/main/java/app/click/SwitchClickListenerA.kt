/*
 * Routes clicks to several unrelated screens and dialogs through one integer code fixed at
 * construction. onClick casts the stored target to the type that code expects and runs that
 * branch. A code paired with the wrong target throws ClassCastException on click, not at
 * construction. Any unmatched code falls through to dismissing a ProductEventBase.
 */
package app.click

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.config.ProductEventBase
import app.document.DocumentHistoryActivity
import app.subscribe.ui.LoginNavigationAction
import app.voice.VoiceTranslationFragment
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import com.media.picker.ui.MediaPickerActivity
import dialogs.BindAccountDialog
import kotlinx.coroutines.launch
import app.subscribe.dialog.ProductPopupDialog
import app.dialog.ChoiceDialog
import ui.confirm.ConfirmDialog2

// Shared click handler: action picks what target is and what the click does.
class SwitchClickListenerA(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { val tgt = target as FloatMenuView; tgt.handleClick(v) }
            // clearHistory runs as a coroutine in the activity's lifecycleScope, so it is
            // cancelled if the activity is destroyed first.
            1 -> { val tgt = target as DocumentHistoryActivity; tgt.lifecycleScope.launch { tgt.clearHistory() } }
            2 -> {
                val tgt = target as VoiceTranslationFragment
                // Swap source and target language, then refresh both.
                val source = tgt.srcLang
                // With no source language set, the click does nothing.
                if (source != null) {
                    val previousTarget = tgt.targetLang
                    tgt.srcLang = previousTarget
                    tgt.targetLang = source
                    // The true/false flag marks which side is refreshed: with en→fr, the new
                    // source fr gets true and the new target en gets false.
                    tgt.updateLanguage(previousTarget!!, true)
                    tgt.updateLanguage(source, false)
                }
            }
            // The confirm callback runs before the dialog closes; code 4 below closes the dialog
            // first and then notifies.
            3 -> { val tgt = target as ConfirmDialog2; tgt.onConfirm?.invoke(); tgt.dismiss() }
            4 -> { val tgt = target as ChoiceDialog; tgt.dismiss(); tgt.listener?.onConfirm() }
            5 -> { val tgt = target as BindAccountDialog; tgt.mListener.invoke(); tgt.dismiss() }
            6 -> { val tgt = target as MemberNoticeActivity; tgt.finish() }
            7 -> {
                val tgt = target as SubFeatureFragment; val user = UserManager
                // Only a logged-out user is handled: a VIP gets the bind-account dialog, anyone
                // else the login screen. A detached fragment (null context) shows nothing.
                if (!user.isLogin()) {
                    if (user.isVip()) {
                        val ctx = tgt.context
                        if (ctx != null) {
                            BindAccountDialog(ctx, LoginNavigationAction(tgt)).show()
                        }
                    } else {
                        val ctx = tgt.context
                        if (ctx != null) {
                            ctx.startActivity(Intent(ctx, ALiLoginActivity::class.java))
                        }
                    }
                }
            }
            8 -> { val tgt = target as ProductPopupDialog; tgt.dismiss() }
            9 -> { val tgt = target as PlVerifyInputFrag; PlVerifyInputFrag.handleVoiceComplete(tgt, v) }
            // A null fragment makes the click a no-op.
            10 -> { val tgt = target as MediaPickerActivity; tgt.fragment?.finishPicker() }
            else -> { val tgt = target as ProductEventBase; tgt.dismiss() }
        }
    }
}
