// Stand-in for the pay SDK's HMS account bridge (com.tools.pay.platform.HWA): never signs anyone in.
package com.tools.pay.platform

import android.app.Activity
import com.huawei.hms.support.account.result.AuthAccount
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk

object HWA {
    @JvmStatic
    fun onSignInSuccess(activity: Activity, listener: LoginListener, account: AuthAccount?) {
        PaySdk.refuse(listener, "huawei account unavailable")
    }
}
