/*
 * Same code-based routing for another set of targets, covering codes 0 to 7. Any unmatched code
 * treats the target as ProductEventBase and runs its callback before dismissing it. Branches
 * either close dialogs and activities or open subscription, membership and settings screens.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.config.ProductEventBase
import app.camera.SubscriptionManager
import app.setting.SettingActivity
import app.subscribe.SubscribeActivity
import com.galderio.translator.R
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import dialogs.BindAccountDialog
import membership2.LegacyHomeActivity
import membership2.VipProfileActivity
import app.subscribe.dialog.ProductPopupDialog
import renewal.coroutines.CancelSubscribeLambda
import ui.confirm.ConfirmDialog2

// Shared click handler: action picks what target is and what the click does.
class SwitchClickListenerB(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { val tgt = target as FloatMenuView; tgt.handleClick(v) }
            1 -> {
                val tgt = target as AutoRenewalFrag
                // The displayed status text decides the branch: the cancel-subscription
                // confirmation appears only while the label reads the auto-renewal hint. A null
                // binding compares as null and shows nothing.
                if (tgt.binding?.renewalStatusText?.text == tgt.getString(R.string.pay_auto_renewal_hint)) {
                    ConfirmDialog2(tgt.requireContext(), CancelSubscribeLambda(tgt)).show()
                }
            }
            2 -> { val tgt = target as BindAccountDialog; tgt.dismiss() }
            // Nothing starts if the fragment has no context; the options bundle passed is null.
            3 -> { val tgt = target as SubFeatureFragment; tgt.context?.let { ContextCompat.startActivity(it, Intent(it, MemberNoticeActivity::class.java), null) } }
            // Unlike code 2, this branch fires a callback after dismissing.
            4 -> { val tgt = target as ProductPopupDialog; tgt.dismiss(); tgt.onDismiss?.invoke() }
            // The click handling itself is done by a static helper on the fragment.
            5 -> { val tgt = target as PlVerifyInputFrag; PlVerifyInputFrag.handleSendOnClick(tgt, v) }
            6 -> {
                val tgt = target as SettingActivity
                // A context that is not an activity needs a new task to start one.
                if (SubscriptionManager.isVip()) {
                    val context: Context = tgt
                    val intent = Intent(context, VipProfileActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    // The view's context can be a wrapper around the activity rather than the
                    // activity itself, in which case the new-task flag is added.
                    val context = v.context
                    val intent = Intent(context, SubscribeActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            7 -> { val tgt = target as LegacyHomeActivity; tgt.finish() }
            else -> { val tgt = target as ProductEventBase; tgt.callback?.invoke(); tgt.dismiss() }
        }
    }
}
