/*
 * Acts in two roles depending on which interface method is called: a result callback for the
 * storage permission request and a window-insets listener. Each method casts host and root to the
 * types its role needs. A handler built with a Fragment and a PreviewLauncher therefore throws
 * ClassCastException if used as an insets listener, and the reverse also holds.
 */
package app.ralrovio.ui

import android.Manifest
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.concurrent.AppContextHolder
import app.dialog.MessageDialog
import app.document.PreviewLauncher
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import app.pushdetail.PushDetailActivity
import permission.PermissionCallback

internal class PermissionDialogHandler(
    private val host: Any,
    private val root: KeyEvent.Callback,
) : PermissionCallback, OnApplyWindowInsetsListener {

    override fun onPermissionResult(all: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
        val activity = root as PreviewLauncher
        val fragment = host as Fragment
        // With every requested permission granted, the rationale dialog is closed if the host is
        // one, and the download starts.
        if (all) {
            if (fragment is LikePermissionDecDialog) fragment.dismiss()
            activity.downloadDocument()
        } else {
            // Only a denied write-storage entry opens the message dialog; any other denied
            // permission is skipped without feedback.
            denied.forEach {
                if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, it as String)) {
                    val dialog = MessageDialog(activity)
                    // The listener gets the fragment, activity and dialog so it can act on all
                    // three when the user answers.
                    dialog.listener = StorageDialogListener(fragment, activity, dialog)
                    dialog.show()
                    dialog.setMessage(AppContextHolder.getString(R.string.cradi))
                    dialog.setTitle(AppContextHolder.getString(R.string.hieuc))
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        host as PushDetailActivity
        root as View
        // Pads the root below the status bar only once
        if (!host.hasLoaded) {
            // Example: a 24 px status-bar inset gives padding (0, 24, 0, 0); later passes leave it
            // as is because hasLoaded is then true.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            root.setPadding(0, top, 0, 0)
            host.hasLoaded = true
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
