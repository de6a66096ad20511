// Stand-in for the phone-login SDK's "no SMS received" page (com.jywell.phonelogin.page.fragment.PlNoSmsFrag).
package com.jywell.phonelogin.page.fragment

import android.view.View
import androidx.fragment.app.Fragment

class PlNoSmsFrag : Fragment() {
    companion object {
        /** Back: leaves the page. */
        @JvmStatic
        fun c(frag: PlNoSmsFrag, view: View?) {
            frag.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun a(frag: PlNoSmsFrag, position: Int) {
        }

        @JvmStatic
        fun a(frag: PlNoSmsFrag, view: View) {
            frag.activity?.finish()
        }

        @JvmStatic
        fun handleClick(frag: PlNoSmsFrag, view: View) {
            frag.activity?.finish()
        }
    }
}
