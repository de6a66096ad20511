/*
 * Lets one View.OnClickListener type serve several screens. The constructor takes the owning
 * screen, typed as a View.OnCreateContextMenuListener, and an integer action code. onClick
 * branches on that code, casts the stored listener to the screen type that branch expects and
 * calls into it. The caller must keep code and listener type matched, because each cast is
 * unchecked and a mismatch throws ClassCastException only when the view is clicked. Any code
 * outside 0 to 7 falls through to the clipboard branch.
 */
package app.language

import android.view.View
import androidx.lifecycle.lifecycleScope
import CoroutineKeys.CoroutineLauncher
import app.concurrent.AppContextHolder
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import app.dialog.MessageDialog
import app.document.DocumentTransFragment
import app.login.AlipayLoginCallback
import app.login.PrivacyDialog
import renewal.coroutines.OpenRecordLoader
import app.translate2.TranslateResultActivity
import app.setting.ImagePickActivity
import app.weldemex.WeldeMexFragment
import app.subscribe.ui.AliLoginAction
import app.subscribe.ui.AppLogger
import com.base.subscribe.module.login.ALiLoginActivity
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import com.galderio.translator.R
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.tools.pay.PaySdk
import com.tools.pay.ui.SubInfoActivity

class AliPayClickRouter(
    val listener: View.OnCreateContextMenuListener,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = listener as WeldeMexFragment;
                // Empties the collected entities and clears isSelect on every adapter row before
                // switching to state 1, so updateUiForState redraws with nothing marked.
                fragment.entities.clear()
                fragment.getAdapter().getEntities().forEach { it.isSelect = false }
                fragment.state = 1
                fragment.updateUiForState()
            }

            1 -> {
                val fragment = listener as DocumentTransFragment;
                // activity is null once the fragment is detached, and in that case the click does
                // nothing.
                fragment.activity?.finish()
            }

            2 -> {
                val dialog = listener as MessageDialog;
                dialog.listener?.onCancel()
            }

            3 -> {
                val activity = listener as ALiLoginActivity;
                // Login starts only when the agreement box is checked. Otherwise a PrivacyDialog
                // is shown, and its loginAction, an AliLoginAction bound to the same activity,
                // takes over.
                if (activity.viewBinding.agreementCheckBox.isChecked) {
                    AppLogger.logInfo("ALiLoginActivity", "call login method")
                    PaySdk.loginAlipay(activity, AlipayLoginCallback(activity))
                } else {
                    PrivacyDialog(activity).apply {
                        loginAction = AliLoginAction(activity)
                    }.show()
                }
            }

            4 -> {
                val frag = listener as OpenRecordFrag;
                // The view is hidden before the loader starts in the fragment's lifecycleScope, so
                // the load is cancelled along with the fragment's lifecycle.
                OpenRecordFrag.setViewVisible(frag, false)
                CoroutineLauncher.launch(frag.lifecycleScope, block = OpenRecordLoader(frag, null))
            }

            5 -> {
                val noSmsFrag = listener as PlNoSmsFrag;
                PlNoSmsFrag.a(noSmsFrag, v)
            }

            6 -> {
                val activity = listener as SubInfoActivity;
                SubInfoActivity.a(activity, v)
            }

            7 -> {
                val activity = listener as ImagePickActivity;
                activity.finish()
            }

            else -> {
                val activity = listener as TranslateResultActivity;
                // A null bean copies the empty string instead of skipping the copy, and the toast
                // is shown either way.
                ClipboardHelper.copy(AppContextHolder.context, activity.bean?.target ?: "")
                ToastUtils2.showRes(R.string.yibdn)
            }
        }
    }
}
