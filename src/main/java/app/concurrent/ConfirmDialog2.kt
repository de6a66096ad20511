package app.concurrent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Overlay (floating window) permission. When it is missing, the system settings page for it is
 * opened with requestCode and false is returned.
 */
object ConfirmDialog2 {

    @JvmStatic
    fun checkPermission(activity: Activity, requestCode: Int): Boolean {
        if (Settings.canDrawOverlays(activity)) return true
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        runCatching { activity.startActivityForResult(intent, requestCode) }
        return false
    }

    @JvmStatic
    fun hasPermission(activity: Activity, requestCode: Int): Boolean = checkPermission(activity, requestCode)

    @JvmStatic
    fun isAllowed(activity: Activity, requestCode: Int): Boolean = checkPermission(activity, requestCode)
}
