/*
 * Copies the last translation's destination text to the clipboard and shows a copied toast.
 */
package detailactions

import android.view.View
import app.camera.ContextModuleFactory
import com.galderio.translator.R
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2

object CopyResultClick : Function1<View, Unit> {
    /**
     * Invoked when the [View] is clicked.
     *
     * @param view The clicked [View].
     */
    override fun invoke(view: View) {
        // mLastS is read only when mSelectedIndex is -1; otherwise null is passed to
        // ClipboardHelper.copy, and the toast is still shown.
        val dstContent =
            if (ContextModuleFactory.mSelectedIndex == -1) ContextModuleFactory.mLastS?.dstContent else null
        ClipboardHelper.copy(view.context, dstContent)
        ToastUtils2.show(R.string.app_content_copied)
    }
}
