/*
 * Runs a fragment action chosen by kind and returns its result: 0 builds a LoadingView or null, 1
 * reports a cancelled payment and closes the host activity, and other values mark the phone input
 * as selected.
 */
package app.subscribe.ui

import androidx.fragment.app.Fragment
import com.base.subscribe.module.product.MultProductFragment
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import subscribe.sub.LoadingView

class FragmentActionLambda2(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // requireContext throws when the fragment is not attached, and that case yields null
            // instead of a view.
            0 -> try { LoadingView((fragment as OpenRecordFrag).requireContext()) } catch (e: Exception) { null }
            1 -> {
                val mult = fragment as MultProductFragment
                // The failure, with code 4000 and message "cancel", is reported before the
                // activity finishes; a null callback or null activity each skips only its own
                // step.
                mult.callback?.payFailed(mult.source, null, 4000, "cancel")
                mult.activity?.finish()
                Unit
            }
            else -> {
                val llEmail = fragment as PlPhoneInputFrag
                llEmail.binding?.phoneInputView?.isSelected = true
                // updateViewState still runs when binding is null; only the selection is skipped.
                llEmail.updateViewState()
                Unit
            }
        }
    }
}
