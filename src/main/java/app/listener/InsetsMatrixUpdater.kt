package app.listener

import android.graphics.Matrix
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callback.GrantListener
import com.github.chrisbanes.photoview.PhotoView
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import jy.login.LoginInfo

/**
 * Shared callback. As a [GrantListener] it copies the PhotoView's current matrix into the
 * given matrix; as an insets listener it forwards the insets to the verify-input fragment.
 */
class InsetsMatrixUpdater(val target: Any, val argument: Any) : GrantListener, OnApplyWindowInsetsListener {

    /**
     * Only valid when target is a PhotoView and argument a Matrix; any other pairing throws
     * ClassCastException at these casts.
     */
    override fun updateMatrix() {
        val photoView = target as PhotoView
        val matrix = argument as Matrix
        matrix.set(photoView.attacher.imageMatrix)
    }

    /**
     * Only valid when target is a PlVerifyInputFrag and argument a LoginInfo; the insets returned
     * are whatever applyInsets returns.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as PlVerifyInputFrag
        val info = argument as LoginInfo
        return PlVerifyInputFrag.applyInsets(fragment, info, view, insets)
    }
}
