/*
 * The class acts in one of two roles, depending on which callback the framework invokes. As a
 * permission callback, a granted microphone logs an analytics event and then checks storage. With
 * storage granted, it closes the permission description dialog and prepares the speech engine;
 * without it, it asks for storage next. As an insets listener, it sizes a placeholder to the top
 * inset and pads the fragment's list around it.
 */
package app.language

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker2
import voicelang.PermissionUtils
import app.concurrent.DensityUtils
import permission.PermissionCallback
import app.weldemex.WeldeMexFragment
import app.voice.VoiceTranslationFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

/**
 * One class serves two roles. As a permission callback, target must be a VoiceTranslationFragment.
 * As an insets listener, target is a View and fragment a WeldeMexFragment.
 */
class InsetsPermissionListener(val target: Any, val fragment: Fragment) : OnApplyWindowInsetsListener, PermissionCallback {

    override fun onPermissionResult(allGranted: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
        val respond = target as VoiceTranslationFragment
        val f = fragment
        if (allGranted) {
            val tracker = AnalyticsTracker2
            val data = Bundle()
            data.putString("function_type", "voice_translator")
            tracker.logEvent("microphone_permission_request_success", data)
            // Storage is checked only after the microphone is granted. Without storage, the
            // request goes through the same fragment and the engine is not prepared here.
            val hasStorage = PermissionUtils.hasPermission(f.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
            if (hasStorage) {
                // The fragment is dismissed only when it is the permission description dialog.
                if (f is LikePermissionDecDialog) {
                    f.dismiss()
                }
                val activity = respond.activity
                activity?.let {
                    // A fragment that has no activity skips preparing the engine.
                    respond.speechEngine().prepare(it)
                }
            } else {
                respond.checkStoragePermission(f)
            }
        } else if (denied.contains("android.permission.RECORD_AUDIO")) {
            respond.showPermissionDialog(f, "RECORD_AUDIO")
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 按状态栏高度设置占位视图高度，并调整列表内边距
        val holder = target as View
        val weldeMexFragment = fragment as WeldeMexFragment
        val lp = holder.layoutParams
        if (lp == null) {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        } else {
            val params = lp as ViewGroup.MarginLayoutParams
            // The placeholder takes the top system window inset, such as the status bar height, as
            // its height.
            params.height = insets.systemWindowInsetTop
            if (weldeMexFragment.context != null) {
                // Bottom padding is 56% of the screen height plus 28dp. On a 2000-pixel-high
                // screen the first term is 1120 pixels.
                val bottomPadding = DensityUtils.screenHeight() * 0.56f + DensityUtils.dpToPx(28f)
                val top = params.height
                // The list content starts 44dp below the placeholder, so its top padding follows
                // the inset height.
                val recyclerTop = DensityUtils.dpToPx(44f) + top
                val binding = weldeMexFragment.binding
                binding?.recyclerView?.setPadding(0, recyclerTop, 0, bottomPadding.toInt())
            }
            holder.layoutParams = params
            // The insets are returned unchanged after the layout params are reapplied.
            return insets
        }
    }
}
