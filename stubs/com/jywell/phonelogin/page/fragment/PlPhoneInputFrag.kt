// Stand-in for the phone-login SDK's phone-number page (com.jywell.phonelogin.page.fragment.PlPhoneInputFrag).
// Sign-in refuses here: nothing is sent.
package com.jywell.phonelogin.page.fragment

import android.view.View
import androidx.fragment.app.Fragment
import jy.login.PlPhoneInputBinding

class PlPhoneInputFrag : Fragment() {
    var binding: PlPhoneInputBinding? = null
    var loading: Boolean = false
        private set

    fun showLoading() {
        loading = true
    }

    fun hideLoading() {
        loading = false
    }

    /** Re-reads the input state into the views. */
    fun updateViewState() {
        binding?.phoneInputView?.isSelected = binding?.phoneInputView?.isSelected == true
    }

    companion object {
        @JvmStatic
        fun onClick(binding: PlPhoneInputBinding, view: View) {
        }

        @JvmStatic
        fun handleVoiceOnClick(frag: PlPhoneInputFrag, view: View) {
        }

        @JvmStatic
        fun handleClick(frag: PlPhoneInputFrag, view: View) {
        }

        /** Back: closes the login screen. */
        @JvmStatic
        fun b(frag: PlPhoneInputFrag, view: View) {
            frag.activity?.finish()
        }
    }
}
