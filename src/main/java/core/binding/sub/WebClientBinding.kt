/*
 * Inflates sub_activity_web_client and looks up its four required child views. It bundles them
 * with the root into one binding. The lookups run strictly in order. If any view is missing,
 * inflate throws instead of returning a partial binding.
 */
package core.binding.sub

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R

/**
 * View binding of sub_activity_web_client: header with back and title, a progress bar and the
 * container the WebView is added to.
 */
class WebClientBinding(
    private val rootView: View,
    val back: AppCompatImageView,
    val title: AppCompatTextView,
    val progress: ProgressBar,
    val webContent: FrameLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): WebClientBinding {
            val root = inflater.inflate(R.layout.sub_activity_web_client, null, false)
            // id always holds the id being looked up, so after a failed lookup it names the
            // missing view.
            var id = R.id.web_client_back
            run {
                // return@run leaves the block at the first missing view and falls through to the
                // throw.
                val back = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
                id = R.id.web_client_title
                val title = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                id = R.id.web_client_progress
                val progress = ViewBindings.findChildViewById<ProgressBar>(root, id) ?: return@run
                id = R.id.web_client_content
                val content = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: return@run
                return WebClientBinding(root, back, title, progress, content)
            }
            // Reached only when a lookup returned null; for example, if web_client_progress is
            // missing, the message names that resource.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
