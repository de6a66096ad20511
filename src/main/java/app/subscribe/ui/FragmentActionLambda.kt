/*
 * Kind 0 finishes the activity that hosts a SingleProductFragment. Other kinds return the
 * PlVerifyInputFrag's extra_phone argument, or an empty string if the arguments or the value are
 * missing.
 */
package app.subscribe.ui

import androidx.fragment.app.Fragment
import com.base.subscribe.module.product.SingleProductFragment
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

internal class FragmentActionLambda(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (fragment as SingleProductFragment).requireActivity().finish()
        else -> (fragment as PlVerifyInputFrag).arguments?.getString("extra_phone", "") ?: ""
    }
}
