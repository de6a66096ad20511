/*
 * Shows a dialog asking the user to bind an account. onCreate inflates the layout, checks that the
 * required child views exist and wraps three text views in a binding. It then fills the body with
 * a title whose embedded phrase is tappable and passes taps on it to DialogClickListener with this
 * dialog and code 1. The cancel button only dismisses, while the bind button dismisses and then
 * calls the LoginNavigationAction.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.subscribe.ui.BaseDialog
import app.subscribe.ui.DialogClickListener
import app.subscribe.ui.LoginNavigationAction
import com.base.subscribe.R
import subscribe.sub.BindAccountBinding
import utils.appContext

class BindAccountDialog(ctx: Context, val mListener: LoginNavigationAction) :
    BaseDialog(ctx, R.style.CustomDialog) {

    private val context: Context = ctx

    /** The context the dialog was opened from, for starting pages from its links. */
    val hostContext: Context get() = context

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Set only in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBind: BindAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.dialog_acc_bind, null, false)

        // 查找必需的子视图，缺失时抛出带资源名的异常
        fun requireChild(id: Int): View = ViewBindings.findChildViewById<View>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // These three views are looked up only so that a missing one fails here with its resource
        // name; they are not kept in the binding.
        requireChild(R.id.iv_bind_top) as AppCompatImageView
        val tvBindBody = requireChild(R.id.tv_bind_body) as AppCompatTextView
        val tvBindCancel = requireChild(R.id.tv_bind_cancel) as AppCompatTextView
        requireChild(R.id.tv_bind_title) as AppCompatTextView
        val tvToBind = requireChild(R.id.tv_to_bind) as AppCompatTextView
        requireChild(R.id.view_anchor_top)
        viewBind = BindAccountBinding(rootView as FrameLayout, tvBindBody, tvBindCancel, tvToBind)
        setContentView(viewBind.root)

        val textWithHighlight = getContext().getString(R.string.string_vip_instruction)
        // The title is formatted with the highlight phrase inside it, so the search below can find
        // where that phrase sits.
        val defaultText = getContext().getString(R.string.str_account_bind_info_title, textWithHighlight)
        val spannableString = SpannableString(defaultText)

        // 找到要高亮和设置点击事件的文本的起始位置和结束位置
        val startPhone = defaultText.indexOf(textWithHighlight)
        // The span covers [start, end): a 6-character phrase found at index 12 spans 12 to 18. If
        // the title lacks the phrase, indexOf gives -1 and setSpan throws.
        val endPhone = startPhone + textWithHighlight.length

        // 设置点击事件
        val clickableSpan1 = DialogClickListener(this, 1)
        spannableString.setSpan(clickableSpan1, startPhone, endPhone, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // A transparent highlight keeps the tapped phrase from showing a colored background while
        // pressed.
        viewBind?.toBindNowTvContent?.highlightColor =
            getContext().let { ContextCompat.getColor(it, R.color.transparent) }
        viewBind?.toBindNowTvContent?.text = spannableString


        // Without LinkMovementMethod the clickable span would not receive taps.
        viewBind?.toBindNowTvContent?.movementMethod = LinkMovementMethod.getInstance()


        viewBind.toBindNowTvCancel.setOnClickListener {
            dismiss()
        }
        viewBind.toBindNowTvBind.setOnClickListener {
            // Dismiss is called before the listener, so navigation starts only after the dialog
            // has been asked to close.
            dismiss()
            mListener.invoke()
        }

        // Adds 20dp of bottom padding to the window, converted to pixels and rounded: at density
        // 2.75, 55 + 0.5 truncates to 55.
        val params = window?.decorView
        params?.setPadding(
            0, 0, 0,
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, appContext.resources.displayMetrics) + 0.5f).toInt()
        )
    }
}
