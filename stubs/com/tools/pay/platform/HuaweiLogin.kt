// Stand-in for the pay SDK's Huawei sign-in (com.tools.pay.platform.loginHuawei): always refuses.
package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk

fun PaySdk.loginHuawei(activity: Activity, listener: LoginListener) {
    refuse(listener, "huawei login unavailable")
}
