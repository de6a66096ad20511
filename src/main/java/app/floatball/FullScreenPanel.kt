package app.floatball

import android.content.Context
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.fenmetec.RetryClickListener
import app.translation.TextTranslatorRepository
import kotlinx.coroutines.Job

/**
 * Full-screen translation layer over the current screen: a spinner while the on-screen texts are
 * translated, then the translations drawn over their sources. Tapping it closes it through
 * [onClose]; without network [onNetworkUnavailable] runs instead of the translation.
 */
class FullScreenPanel(host: DragHost) : FrameLayout(host as Context) {
    var onClose: (() -> Unit)? = null
    var onNetworkUnavailable: (() -> Unit)? = null
    var translateJob: Job? = null
    val repository = TextTranslatorRepository()

    private val loadingView = ProgressBar(context)

    init {
        setBackgroundColor(0x33000000)
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        onNetworkUnavailable = { onClose?.invoke() }
        // The close listener is attached once the panel is in the window.
        post(RetryClickListener(this, 0))
    }

    /** Hides the spinner once the results are drawn. */
    override fun onViewAdded(child: android.view.View?) {
        super.onViewAdded(child)
        if (child !== loadingView) loadingView.visibility = GONE
    }
}
