package subscribe.sub

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of dialog_acc_bind (绑定账号弹窗): the message, cancel and bind buttons.
 */
class BindAccountBinding(
    private val rootView: FrameLayout,
    val toBindNowTvContent: AppCompatTextView,
    val toBindNowTvCancel: AppCompatTextView,
    val toBindNowTvBind: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
