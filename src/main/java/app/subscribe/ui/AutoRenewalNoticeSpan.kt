/*
 * A clickable text span that opens the fragment's auto-renewal notice dialog, creating it on first
 * click and reusing it after that.
 */
package app.subscribe.ui

import android.text.style.ClickableSpan
import android.view.View
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

class AutoRenewalNoticeSpan(
    private val fragment: MultProductFragment
) : ClickableSpan() {

    override fun onClick(view: View) {
        // Does nothing while the fragment has no context, for example when it is detached.
        fragment.context?.let { context ->
            if (fragment.autoRenewalNoticeDialog == null) {
                // The dialog is cached in the fragment, so the theme is applied only when the
                // dialog is created; a later change to autoRenewalTheme does not reach an existing
                // dialog.
                fragment.autoRenewalNoticeDialog = AutoRenewalNoticeDialog(context).apply {
                    setThemeStyle(fragment.autoRenewalTheme)
                }
            }
            fragment.autoRenewalNoticeDialog?.show()
        }
    }

}
