/*
 * Serves two unrelated listener roles through two untyped constructor values, whose meaning
 * depends on which method is called. As a permission callback, first must be the WeldeMexFragment
 * and second the fragment that asked for the permission. As a photo-view drag listener, first must
 * be a PhotoView and second a Matrix. A wrong pairing fails with ClassCastException at the casts.
 */
package app.language

import android.Manifest
import android.graphics.Matrix
import androidx.fragment.app.Fragment
import permission.PermissionCallback
import com.github.chrisbanes.photoview.OnViewDragListener
import app.weldemex.WeldeMexFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.github.chrisbanes.photoview.PhotoView

class PermissionResultCallback(
    private val first: Any,
    private val second: Any
) :
    PermissionCallback, OnViewDragListener {
    override fun onPermissionResult(
        isGranted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        val fragment = first as WeldeMexFragment
        val dialog = second as Fragment
        if (isGranted) {
            // Only the permission explanation dialog is dismissed; any other fragment passed as
            // second is left open.
            if (dialog is LikePermissionDecDialog) {
                dialog.dismiss()
            }
            // The recognizer is set up only on a grant, and only while the fragment still has an
            // activity.
            fragment.activity?.apply {
                fragment.getRecognizer().init(this)
            }
        } else {
            // Only storage is asked for here; its denial reopens a dialog (a microphone denial is
            // told by RequestMicPermissionCoroutine).
            if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                fragment.showPermissionDialog(
                    dialog,
                    "WRITE_EXTERNAL_STORAGE"
                )
            }
        }
    }

    override fun onDrag(dx: Float, dy: Float) {
        val view = first as PhotoView
        val matrix = second as Matrix
        // copies the photo view's current display matrix into the given matrix
        view.getDisplayMatrix(matrix)
    }

}
