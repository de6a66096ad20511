/*
 * Builds an object chosen by key. Key 0 gives a WebView for the PhoneLoginWebClientActivity passed
 * as source. Any other key inflates dialog_login_warn_layout through the source's layout inflater
 * and wraps the layout in a DialogLoginWarnLayoutBinding. Callers must pass the source type that
 * matches the key and cast the Any result.
 */
package app.ads.config

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.jywell.phonelogin.R
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import jy.login.DialogLoginWarnLayoutBinding

internal class ViewFactory(
    private val source: Any, private val key: Int
) {
    operator fun invoke(): Any {
        return when (key) {
            0 -> WebView(source as PhoneLoginWebClientActivity)
            else -> {
                val view = (source as ProductCountDownInitializer).getLayoutInflater()
                    .inflate(R.layout.dialog_login_warn_layout, null, false)
                // id always holds the last child looked up, so a failed lookup names that child in
                // the exception; for example, a missing cancel view reports the resource name of
                // R.id.cancel.
                var id = R.id.agree
                val agree = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (agree != null) {
                    id = R.id.cancel
                    val cancel = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (cancel != null) {
                        id = R.id.tvLoginDialogInfo
                        val tvLoginDialogInfo = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvLoginDialogInfo != null) {
                            // The inflated root must be a FrameLayout for this cast to succeed.
                            return DialogLoginWarnLayoutBinding(
                                view as FrameLayout,
                                agree,
                                cancel,
                                tvLoginDialogInfo
                            )
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
