/*
 * Bundles several callback roles in one class, with O_4 and o cast per role. It acts as a future
 * resolver that either parks its completer for later or completes at once with a camera provider,
 * as a permission callback for a microphone feature, as a sign-in success relay, and as two
 * window-inset handlers chosen by O. Only the resolver and inset methods read O; the permission
 * and sign-in callbacks assume O_4 and o already hold their types. A wrong pairing shows up as a
 * ClassCastException when the callback fires.
 */
package androidx.camera.core

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.camera.AppUtils
import detail.TextDetailActivity
import app.setting.SettingActivity
import app.weldemex.WeldeMexFragment
import com.galderio.translator.databinding.MspyiBinding
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.huawei.hms.support.account.result.AuthAccount
import com.tools.pay.LoginListener
import com.tools.pay.platform.HWA
import app.analytics.AnalyticsTracker2
import app.tasks.SuccessListener
import permission.PermissionCallback
import java.util.concurrent.atomic.AtomicReference

class OO0OOO(
        @JvmField val O_4: Any,
        @JvmField val o: Any,
        @JvmField val O: Int
) : CallbackToFutureAdapter.Resolver<Any>, PermissionCallback, OnApplyWindowInsetsListener,
        SuccessListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return when (O) {
            // Case 0 completes nothing itself: whoever holds the AtomicReference must later
            // complete or cancel the stored completer, or the future stays pending. The returned
            // string only labels the future.
            0 -> {
                // Keeps the completer for the surface request named by o.
                @Suppress("UNCHECKED_CAST")
                (O_4 as AtomicReference<CallbackToFutureAdapter.Completer<Any>>).set(completer)
                "SurfaceRequest-surface-recreation(" + (o as String) + ")"
            }

            else -> {
                // The provider is handed over once CameraX has been set up.
                (o as CameraX)
                // The bare cast of o throws unless o is a CameraX. The future is then completed
                // before attachCompleter returns, so callers get an already-done future holding
                // O_4.
                completer.set(O_4 as ProcessCameraProvider)
                "ProcessCameraProvider-initializeCameraX"
            }
        }
    }

    override fun onPermissionResult(
            isAllGranted: Boolean,
            permissions: ArrayList<String>,
            deniedPermissions: ArrayList<String>
    ) {
        val owner = O_4 as WeldeMexFragment
        val navigationOrigin = o as Fragment
        // Only a full grant leads to recognizer setup. A partial denial that does not include
        // RECORD_AUDIO does nothing.
        if (isAllGranted) {
            val analyticsTracker = AnalyticsTracker2
            val analysisArgs = Bundle()
            analysisArgs.putString("function_type", "simultaneous_translator")
            analyticsTracker.logEvent("microphone_permission_request_success", analysisArgs)
            val navigationContext = navigationOrigin.context
            // Storage write access is a second gate. With it, the origin is dismissed if it is a
            // LikePermissionDecDialog, and the recognizer is initialised unless the fragment has
            // no activity. Without it, another permission flow starts from the same origin.
            if (AppUtils.hasPermission(navigationContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                (navigationOrigin as? LikePermissionDecDialog)?.dismiss()
                owner.activity?.let { owner.getRecognizer().init(it) }
            } else {
                owner.launchPermissionFlow(navigationOrigin)
            }
        } else if (deniedPermissions.contains("android.permission.RECORD_AUDIO")) {
            owner.showPermissionDialog(navigationOrigin, "RECORD_AUDIO")
        }
    }

    override fun onSuccess(result: Any?) {
        val activity = O_4 as Activity
        val listener = o as LoginListener
        // The result may be null, and it is passed on as a nullable account with no check here.
        val account = result as AuthAccount?
        HWA.onSignInSuccess(activity, listener, account)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (O) {
            3 -> {
                val holder = o as ConstraintLayout
                val activity = O_4 as TextDetailActivity
                // 只在第一次回调时设置状态栏高度的顶部内边距
                if (!activity.hasLoaded) {
                    val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    holder.setPadding(0, topInset, 0, 0)
                    activity.hasLoaded = true
                }
                return insets
            }

            else -> {
                val activity = O_4 as SettingActivity
                val statueView = o as View
                // A null binding skips the scroll-container padding and the custom-view update,
                // but the status view is still sized.
                val searchBinding = activity.binding as MspyiBinding?
                val scrollContainer = searchBinding?.scrollContainer
                if (scrollContainer != null) {
                    // Only the top padding changes; for example, a 24px inset moves the scroll
                    // container's content 24px down and keeps the other sides.
                    scrollContainer.setPadding(
                        scrollContainer.paddingLeft,
                        insets.systemWindowInsetTop,
                        scrollContainer.paddingRight,
                        scrollContainer.paddingBottom
                    )
                }
                val containerParams = statueView.layoutParams as ViewGroup.MarginLayoutParams
                val insetHeight = insets.systemWindowInsetTop
                containerParams.height = insetHeight
                val bindingRef = activity.binding as MspyiBinding?
                bindingRef?.customView?.setStatueHeight(insetHeight)
                // Assigning the changed params back makes the view lay out again at the new
                // height.
                statueView.layoutParams = containerParams
                // The insets are passed on unconsumed.
                return insets
            }
        }
    }
}
