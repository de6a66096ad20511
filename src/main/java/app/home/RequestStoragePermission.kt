/*
 * On click, builds a PermissionRequester for the activity that asks for external storage read and
 * write together, then passes an OO_2 built from the same activity to request.
 */
package app.home

import android.Manifest
import android.view.View
import androidx.fragment.app.OO_2
import app.pagebuttons.ButtonOptionsActivity
import app.permission.PermissionRequester

/** 点击后申请存储读写权限。 */
class RequestStoragePermission(val activity: ButtonOptionsActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        PermissionRequester(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(OO_2(activity))
    }
}
