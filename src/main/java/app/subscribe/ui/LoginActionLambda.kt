/*
 * Runs one of three login actions picked by id, casting target to the type each one needs. Id 0
 * launches an AutoRenewalInfoLoader in an AutoRenewalFrag's lifecycle scope. Id 1 inflates the
 * no-SMS login layout for a PlNoteLoginActivity and returns its PlNoteLoginBinding. Any other id
 * selects the SMS tab on a PlPhoneInputFrag and reports "sms_login" to the phone-login callback.
 * Actions that produce no result return Unit.
 */
package app.subscribe.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import jy.login.PlNoteLoginBinding
import renewal.coroutines.AutoRenewalInfoLoader

class LoginActionLambda(
    private val target: Any,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val fragment = target as AutoRenewalFrag
                CoroutineKeys.CoroutineLauncher.launch(fragment.lifecycleScope, null, 0, AutoRenewalInfoLoader(fragment, null), 3)
                return Unit
            }
            1 -> {
                val activity = target as PlNoteLoginActivity
                val layoutInflater = activity.layoutInflater
                val root = layoutInflater.inflate(R.layout.pl_activity_no_sms, null, false)
                val hostId = R.id.pl_nav_host_fragment
                // If the nav host container is absent, this throws with the resource name instead
                // of returning a binding that lacks the view.
                val navHost = ViewBindings.findChildViewById<FragmentContainerView>(root, hostId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(hostId)
                    )
                val layout = root as ConstraintLayout
                // The root layout is passed twice: once as the binding root and once as a view
                // field.
                return PlNoteLoginBinding(layout, navHost, layout)
            }
            else -> {
                val frag = target as PlPhoneInputFrag
                val binding = frag.binding
                // If the binding is null, for example once the view is gone, the tab is not
                // selected, but the login callback still fires.
                binding?.smsTab?.isSelected = true
                PhoneLoginHelper.mPlCallback?.onLogin("sms_login")
                return Unit
            }
        }
    }
}
