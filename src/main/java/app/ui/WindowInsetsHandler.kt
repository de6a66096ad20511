package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ads.config.ItemPositionListener
import app.home2.HelpActivity
import app.home2.HomeViewModel
import app.setting.WebViewActivity
import app.voice.VoiceTranslationFragment
import com.galderio.translator.common.library.adapter.expand.AdapterDataObserverProxy
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Each callback casts target to its own type, so a listener must be built with the target its
 * callback expects.
 */
class WindowInsetsHandler(
    val target: Any,
    val kind: Int
) : OnApplyWindowInsetsListener, AdapterDataObserverProxy.ProxyListener, ItemPositionListener, OnLoadMoreListener {

    override fun onLoadMore(callback: RefreshLayout) {
        val activity = target as HelpActivity
        val wrapper = activity.viewModel
        val vm = wrapper

        // Pre-increment writes the new count back before passing it, e.g. 3 becomes 4 in both
        // places.
        vm.loadMessages(++vm.page)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val obj = target
        // Kind 0 sets the view's height to the top inset; any other kind sets a ConstraintLayout's
        // top margin instead.
        when (kind) {
            0 -> {
                val v = obj as View
                val flag = VoiceTranslationFragment.DEFAULT_FLAG

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                // Reassigning layoutParams after mutating them requests a new layout so the change
                // takes effect.
                v.layoutParams = params

                // Insets are returned unconsumed so child views still receive them.
                return insets
            }

            else -> {
                val localView = obj as ConstraintLayout
                val flag = WebViewActivity.UNSET_STATE

                val params = localView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                localView.layoutParams = params

                return insets
            }
        }
    }

    /** Kind 1: the wrapped ItemAdapter takes the new header count as its position offset. */
    override fun onChanged(positionOffset: Int, positionStart: Int, itemCount: Int) {
        (target as ItemAdapter<*>).positionOffset = positionOffset
    }

    override fun onPositionChanged(position: Int) {
        PlNoSmsFrag.a(target as PlNoSmsFrag, position)
    }
}
