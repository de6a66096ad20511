/*
 * Builds one of two objects on demand, chosen by the id given at construction. Id 0 inflates the
 * auto-renewal notice layout for an AutoRenewalNoticeDialog and wraps its views in a
 * NoticeDialogBinding. Any other id creates a LoadingDialog2 for a SingleProductFragment's
 * activity. The state must be the type that matches the id, or the cast throws ClassCastException.
 */
package app.subscribe.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import subscribe.sub.NoticeDialogBinding
import com.base.subscribe.R
import com.base.subscribe.module.product.SingleProductFragment
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import dialogs.LoadingDialog2

class BindingInflateLambda(
    private val state: View.OnCreateContextMenuListener,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val dlg = state as AutoRenewalNoticeDialog
                // The layout is inflated with no parent, so no container layout params apply. The
                // root is later cast to ConstraintLayout, so the layout's root must be one.
                val root = dlg.layoutInflater.inflate(R.layout.dialog_auto_renewal_notice, null, false)
                // Holds the id of the view being looked up, for the error message
                var missingId = R.id.confirm
                // Each lookup runs only after the previous view was found, and missingId is set
                // before each lookup. So the thrown message names exactly the first view that is
                // absent, for example content when confirm exists but content does not.
                val confirm = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
                if (confirm != null) {
                    missingId = R.id.content
                    val content = ViewBindings.findChildViewById<LinearLayout>(root, missingId)
                    if (content != null) {
                        missingId = R.id.msg
                        val msg = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
                        if (msg != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
                            if (title != null) {
                                val layout = root as ConstraintLayout
                                return NoticeDialogBinding(layout, confirm, content, msg, title)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }
            else -> {
                val frag = state as SingleProductFragment
                return LoadingDialog2(frag.requireActivity())
            }
        }
    }
}
