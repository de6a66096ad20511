/*
 * Guides the user through two permissions for screen translation: drawing over other apps first,
 * then the accessibility service. onCreate binds the layout and calls refreshPermissionState. That
 * method sets each row's icon and selection and dismisses the dialog once the overlay permission
 * is granted and the service instance exists. The settings button logs an analytics event, then
 * calls gotoFloatPage while the overlay permission is missing and gotoAccessiblePage after it is
 * granted. refreshPermissionState does nothing until onCreate has set binding, and it is public,
 * so it can be called again to re-check both permissions.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.accessibility.TranslateAccessibilityService
import app.analytics.AnalyticsTracker2
import app.concurrent.ViewUtils
import app.screen.ScreenTranslateActivity
import com.galderio.translator.R
import com.galderio.translator.databinding.DialogOverlayPermissionBinding

class OverlayPermissionDialog(
    ctx: ScreenTranslateActivity,
    val gotoFloatPage: () -> Unit,
    gotoAccessiblePag: () -> Unit
) : Dialog(ctx, R.style.no_title_dialog) {

    var binding: DialogOverlayPermissionBinding? = null
    val ctx: Context = ctx
    val gotoAccessiblePage: () -> Unit = gotoAccessiblePag

    fun refreshPermissionState() {
        binding?.let { b ->
            val hasOverlayPermission = Settings.canDrawOverlays(ctx)

            val overlayRow = b.overlayRow
            val overlayIcon = b.overlayIcon
            val accessibilityRow = b.accessibilityRow
            val accessibilityIcon = b.accessibilityIcon

            // With the overlay permission granted, the overlay row is drawn as done and the
            // accessibility row becomes the selected, current step.
            if (hasOverlayPermission) {
                overlayIcon.setImageResource(R.drawable.ic_wx_btn)
                overlayRow.isSelected = false
                accessibilityIcon.setImageResource(R.drawable.ic_wx_btn_check)
                accessibilityRow.isSelected = true
                if (TranslateAccessibilityService.instance != null) dismiss()
            } else {
                overlayIcon.setImageResource(R.drawable.ic_wx_btn_pitching)
                overlayRow.isSelected = true

                // Dismissing here needs a fresh overlay check to pass along with a non-null
                // service instance. Otherwise the accessibility row gets the check_current icon
                // and stays unselected.
                if (TranslateAccessibilityService.instance != null && Settings.canDrawOverlays(ctx)) {
                    accessibilityIcon.setImageResource(R.drawable.ic_wx_btn)
                    accessibilityRow.isSelected = true
                    dismiss()
                } else {
                    accessibilityIcon.setImageResource(R.drawable.ic_wx_btn_check_current)
                    accessibilityRow.isSelected = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_overlay_permission, null)
        binding = DataBindingUtil.bind(view)
        // If bind yields null, the raw inflated view is shown and every `binding?.` access in this
        // class is skipped.
        setContentView(binding?.root ?: view)

        refreshPermissionState()

        binding?.openSettingsButton?.let { btn ->
            ViewUtils.setClickListener(btn) {
                AnalyticsTracker2.trackEvent("screen_translation_permission_popup_click", null)
                // Permission is checked at click time, not at creation, so one button leads to
                // whichever step is still missing.
                if (Settings.canDrawOverlays(ctx)) {
                    gotoAccessiblePage()
                } else {
                    gotoFloatPage()
                }
            }
        }
    }

    /**
     * A finishing or destroyed activity is skipped, and BadTokenException is swallowed, so a late
     * call leaves the dialog hidden instead of crashing.
     */
    override fun show() {
        val context = ctx
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) return
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // the window token is no longer valid
        }
    }
}
