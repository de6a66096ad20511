/*
 * Builds view-binding objects by hand for two dialogs, inflating a layout and checking every
 * required child view. Kind 0 produces a MemberNoticeBinding for a ProductPopupDialog; any other
 * kind produces a VerifyLoginBinding for a VerifyLoginDialog. Each branch looks its ids up one
 * after another, and the first missing id ends the build with a NullPointerException naming that
 * resource. The same lambda instance always returns the same kind of binding, and each call
 * inflates fresh views.
 */
package app.subscribe.ui

import android.app.Dialog
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.config.VerifyLoginDialog
import app.subscribe.dialog.ProductPopupDialog
import com.base.subscribe.R
import jy.login.VerifyLoginBinding
import subscribe.sub.MemberNoticeBinding

class DialogBindingLambda(
    private val dialog: Dialog,
    private val kind: Int
) : () -> Any {
    /**
     * Returns Any, so the caller must cast the result to the binding type that matches the kind it
     * passed in.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The dialog must really be a ProductPopupDialog; otherwise a ClassCastException
                // is thrown before anything is inflated.
                dialog as ProductPopupDialog
                // Inflates with no parent and attachToRoot false, so the view is detached and its
                // root layout params come only from the layout itself.
                val inflate = dialog.layoutInflater.inflate(
                    R.layout.dialog_member_notice,
                    null,
                    false
                )
                // The lookup order is container, iv_close, title, tvGoPay, then
                // tvMemberNoticeInfo. When several views are missing, only the first in this order
                // is reported.
                val i = R.id.container
                // findChildViewById returns null instead of throwing, which is why each result is
                // checked before the next lookup.
                val container = ViewBindings.findChildViewById<ConstraintLayout>(inflate, i)
                val container1 = container
                if (container != null) {
                    val noticeBind0 = R.id.iv_close
                    val noticeBind = ViewBindings.findChildViewById<AppCompatImageView>(inflate, noticeBind0)
                    val noticeBind01 = noticeBind
                    if (noticeBind != null) {
                        val title0 = R.id.title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(inflate, title0)
                        val title1 = title
                        if (title != null) {
                            val goPay0 = R.id.tvGoPay
                            val goPay = ViewBindings.findChildViewById<AppCompatTextView>(inflate, goPay0)
                            val goPay1 = goPay
                            if (goPay != null) {
                                val tvMemberNoticeInfo0 = R.id.tvMemberNoticeInfo
                                val tvMemberNoticeInfo =
                                    ViewBindings.findChildViewById<AppCompatTextView>(inflate, tvMemberNoticeInfo0)
                                val tvMemberNoticeInfo1 = tvMemberNoticeInfo
                                if (tvMemberNoticeInfo != null)
                                    // The arguments are positional: the close icon comes first and
                                    // the root and container come last. Reordering them changes
                                    // which view each binding field holds. The root must be a
                                    // ConstraintLayout, or the cast throws.
                                    MemberNoticeBinding(
                                        noticeBind01,
                                        title1,
                                        goPay1,
                                        tvMemberNoticeInfo1,
                                        inflate as ConstraintLayout,
                                        container1
                                    )
                                else throw NullPointerException(
                                    "Missing required view with ID: ${
                                        inflate.resources.getResourceName(
                                            tvMemberNoticeInfo0
                                        )
                                    }"
                                )
                            } else throw NullPointerException(
                                "Missing required view with ID: ${
                                    inflate.resources.getResourceName(
                                        goPay0
                                    )
                                }"
                            )
                        } else throw NullPointerException(
                            "Missing required view with ID: ${
                                inflate.resources.getResourceName(
                                    title0
                                )
                            }"
                        )
                    } else throw NullPointerException(
                        "Missing required view with ID: ${
                            inflate.resources.getResourceName(
                                noticeBind0
                            )
                        }"
                    )
                } else throw NullPointerException(
                    "Missing required view with ID: ${
                        inflate.resources.getResourceName(
                            i
                        )
                    }"
                )
            }

            else -> {
                // Any kind other than 0 takes this branch, so the dialog must be a
                // VerifyLoginDialog or the cast throws.
                dialog as VerifyLoginDialog
                // Uses the phone-login module's own R class. These ids belong to that module, not
                // to com.base.subscribe.R.
                val inflate = dialog.layoutInflater.inflate(
                    com.jywell.phonelogin.R.layout.pl_dialog_verify_login_layout,
                    null,
                    false
                )
                // The agree text view is held in a variable called container. It is checked first,
                // then cancel, tvInfo and tvTitle in that order.
                val i = com.jywell.phonelogin.R.id.agree
                val container = ViewBindings.findChildViewById<AppCompatTextView>(inflate, i)
                val container1 = container
                if (container != null) {
                    val cancel0 = com.jywell.phonelogin.R.id.cancel
                    val cancel = ViewBindings.findChildViewById<AppCompatTextView>(inflate, cancel0)
                    val cancel1 = cancel
                    if (cancel != null) {
                        val tvInfo0 = com.jywell.phonelogin.R.id.tvInfo
                        val tvInfo = ViewBindings.findChildViewById<AppCompatTextView>(inflate, tvInfo0)
                        val tvInfo1 = tvInfo
                        if (tvInfo != null) {
                            val tvTitle0 = com.jywell.phonelogin.R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(inflate, tvTitle0)
                            val tvTitle1 = tvTitle
                            if (tvTitle != null)
                                // The root must be a FrameLayout. The agree view is passed second,
                                // after the root, and ahead of cancel, tvInfo and tvTitle.
                                VerifyLoginBinding(
                                    inflate as FrameLayout,
                                    container1,
                                    cancel1,
                                    tvInfo1,
                                    tvTitle1
                                )
                            else throw NullPointerException(
                                "Missing required view with ID: ${
                                    inflate.resources.getResourceName(
                                        tvTitle0
                                    )
                                }"
                            )
                        } else throw NullPointerException(
                            "Missing required view with ID: ${
                                inflate.resources.getResourceName(
                                    tvInfo0
                                )
                            }"
                        )
                    } else throw NullPointerException(
                        "Missing required view with ID: ${
                            inflate.resources.getResourceName(
                                cancel0
                            )
                        }"
                    )
                } else throw NullPointerException(
                    "Missing required view with ID: ${
                        inflate.resources.getResourceName(
                            i
                        )
                    }"
                )
            }
        }
    }
}
