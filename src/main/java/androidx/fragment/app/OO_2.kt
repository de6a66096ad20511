package androidx.fragment.app

import app.pagebuttons.ButtonOptionsActivity
import app.toast.ToastUtil
import permission.PermissionCallback

/**
 * Answer to the button page's storage request: a toast says whether read and write were granted.
 */
class OO_2(private val activity: ButtonOptionsActivity) : PermissionCallback {
    override fun onPermissionResult(all: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
        ToastUtil.show(activity, if (all) "存储权限已授予" else "存储权限被拒绝")
    }
}
