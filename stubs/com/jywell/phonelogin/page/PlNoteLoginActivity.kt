// Stand-in for the phone-login SDK's SMS login screen (com.jywell.phonelogin.page.PlNoteLoginActivity).
// Sign-in refuses here: the screen reports the refusal and closes.
package com.jywell.phonelogin.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jywell.phonelogin.PhoneLoginHelper

class PlNoteLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneLoginHelper.mPlCallback?.onLoginFailure("sms_login", "-1", "-1", "sms login unavailable")
        finish()
    }

    companion object {
        /** Back button. */
        @JvmStatic
        fun b(activity: PlNoteLoginActivity) {
            activity.finish()
        }
    }
}
