// Stand-in for the phone-login SDK's SMS-code page (com.jywell.phonelogin.page.fragment.PlVerifyInputFrag).
// Sign-in refuses here: no code is sent or checked.
package com.jywell.phonelogin.page.fragment

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import jy.login.LoginInfo

class PlVerifyInputFrag : Fragment() {
    /** String res of the resend text, or null for the default. */
    var content: Int? = null

    /** Seconds left before a new code may be asked for. */
    var countdown: Int = 0
    var loading: Boolean = false
        private set

    companion object {
        @JvmStatic
        fun showLoading(frag: PlVerifyInputFrag) {
            frag.loading = true
        }

        @JvmStatic
        fun hideLoading(frag: PlVerifyInputFrag) {
            frag.loading = false
        }

        /** Back: leaves the page. */
        @JvmStatic
        fun c(frag: PlVerifyInputFrag, view: View?) {
            frag.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun handleVoiceComplete(frag: PlVerifyInputFrag, view: View) {
        }

        @JvmStatic
        fun handleSendOnClick(frag: PlVerifyInputFrag, view: View) {
        }

        @JvmStatic
        fun applyInsets(frag: PlVerifyInputFrag, info: LoginInfo, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            return insets
        }
    }
}
