/*
 * Keeps the dialog's root together with its confirm button, content container, message and title
 * views for direct access.
 */
package subscribe.sub

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of dialog_auto_renewal_notice (自动续费说明).
 */
class NoticeDialogBinding(
    private val rootView: ConstraintLayout,
    val confirm: AppCompatTextView,
    val content: LinearLayout,
    val msg: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    /**
     * Hands out the root view given to the constructor.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
