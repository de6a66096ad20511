package subscribe.sub

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of dialog_member_notice (会员须知): close, title, pay button and the notice text.
 */
class MemberNoticeBinding(
    val ivClose: AppCompatImageView,
    val title: AppCompatTextView,
    val tvGoPay: AppCompatTextView,
    val tvMemberNoticeInfo: AppCompatTextView,
    private val rootView: ConstraintLayout,
    val container: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
