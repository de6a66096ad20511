/*
 * Shows a full-screen dialog describing a permission, with a name and a description text. Their
 * string resource ids travel in the arguments bundle built by
 * LikePermissionDecFactory.newInstance, so they survive fragment recreation. onCreateDialog binds
 * the texts, and onStart reports the first showing to the LikePermissionDecCallback through
 * onShown. The callback is set only in showWithCallback and is not saved, so an instance recreated
 * by the system has no callback and reports nothing.
 */
package com.galderio.translator.presentation.dialog

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.concurrent.DensityUtils
import kotlin.math.abs

class LikePermissionDecDialog : androidx.fragment.app.DialogFragment() {
    private var callback: LikePermissionDecCallback? = null
    /**
     * Guards onShown. onStart runs every time the dialog becomes visible again, but the callback
     * hears only about the first time.
     */
    private var callbackNotified = false
    var nameView: androidx.appcompat.widget.AppCompatTextView? = null
    var decView: androidx.appcompat.widget.AppCompatTextView? = null
    object LikePermissionDecFactory {
        fun newInstance(
            @androidx.annotation.StringRes nameResId: Int,
            @androidx.annotation.StringRes decResId: Int
        ): LikePermissionDecDialog {
            return LikePermissionDecDialog().apply {
                arguments = android.os.Bundle().apply {
                    putInt("nameResId", nameResId)
                    putInt("decResId", decResId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            com.tools.pay.honor.R.style.BaseLocationPermissionDialogAnim
        )
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).let { dialog ->
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(com.tools.pay.honor.R.layout.app_permission_dec_dialog)
            nameView = dialog.findViewById<androidx.appcompat.widget.AppCompatTextView>(
                com.tools.pay.honor.R.id.appPermissionDecName
            )
            decView = dialog.findViewById<androidx.appcompat.widget.AppCompatTextView>(
                com.tools.pay.honor.R.id.appPermissionDecDec
            )
            // Without arguments, for example a dialog built with the plain constructor, the
            // layout's own texts stay. A zero or unknown id makes getText throw
            // Resources.NotFoundException.
            arguments?.let { argumentsBundle ->
                nameView?.setText(getText(argumentsBundle.getInt("nameResId")))
                decView?.setText(getText(argumentsBundle.getInt("decResId")))
            }
            dialog.window?.setGravity(android.view.Gravity.CENTER)
            val attributes = dialog.window?.attributes
            attributes?.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = android.view.WindowManager.LayoutParams.MATCH_PARENT
            // Assigning replaces all existing window flags with just these two. The window then
            // hides the status bar and lays out over the whole screen.
            attributes?.flags = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            dialog.window?.attributes = attributes
            dialog.window?.setWindowAnimations(com.tools.pay.honor.R.style.TransDialogFullScreenAnim)
            dialog.window?.setStatusBarColor(android.graphics.Color.WHITE)
            dialog
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.decorView?.apply {
            ViewCompat.getRootWindowInsets(this)?.let { rootWindowInsets ->
                rootWindowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                    .let { statusBarInsets ->
                        if (abs(statusBarInsets.bottom - statusBarInsets.top) == 0) {
                            DensityUtils.getStatusBarHeight(context)
                        }
                    }
            }
        }
        if (!callbackNotified) {
            callback?.onShown(this@LikePermissionDecDialog)
            callbackNotified = true
        }
    }

    fun showWithCallback(
        manager: androidx.fragment.app.FragmentManager,
        callback: LikePermissionDecCallback?
    ) {
        // Dropped when state is already saved to avoid the commit exception, in which case the
        // callback is not stored.
        if (manager.isStateSaved) {
            return
        }
        if (dialog?.isShowing == true) {
            return
        }
        this@LikePermissionDecDialog.callback = callback
        // The fixed tag lets the FragmentManager find this dialog by tag.
        show(
            manager,
            "PermissionDecDialog"
        )
    }


    interface LikePermissionDecCallback {
        fun onShown(dialog: LikePermissionDecDialog)
    }
}
