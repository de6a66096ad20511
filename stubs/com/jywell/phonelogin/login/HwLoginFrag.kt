// Stand-in for the phone-login SDK's Huawei sign-in page (com.jywell.phonelogin.login.HwLoginFrag).
// HMS sign-in refuses here: its buttons only close the page.
package com.jywell.phonelogin.login

import android.view.View
import androidx.fragment.app.Fragment

class HwLoginFrag : Fragment() {
    companion object {
        @JvmStatic
        fun onClick(frag: HwLoginFrag, view: View) {
            frag.activity?.finish()
        }

        @JvmStatic
        fun handleThirdPartyLoginClick(frag: HwLoginFrag, view: View) {
            frag.activity?.finish()
        }

        @JvmStatic
        fun o(frag: HwLoginFrag, view: View) {
            frag.activity?.finish()
        }
    }
}
