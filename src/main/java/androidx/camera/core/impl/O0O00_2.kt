package androidx.camera.core.impl

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.camera.language.CameraFragment
import app.history.ui.LoadNextPageLambda
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import history.HistoryActivity
import kotlinx.coroutines.launch

/**
 * kind picks the role and how target is cast: 2 takes the camera screen's album pick and opens
 * the picked image in the camera translation preview; 3 loads the history list's next page when
 * the list is pulled past its end.
 */
class O0O00_2(private val target: Any, private val kind: Int) :
    ActivityResultCallback<Uri>, OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as HistoryActivity
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { LoadNextPageLambda(viewModel, refreshLayout).invoke() }
    }

    override fun onActivityResult(result: Uri) {
        when (kind) {
            2 -> {
                val fragment = target as CameraFragment
                // A cancelled pick (an empty Uri) or a detached fragment opens nothing.
                if (result.toString().isEmpty()) return
                val uri = result
                val context = fragment.context ?: return
                CameraFragment.Companion.CameraFragmentAlbumOpener(context, uri.toString(), fragment).invoke()
            }
        }
    }
}
