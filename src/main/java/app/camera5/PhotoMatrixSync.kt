package app.camera5

import android.graphics.Matrix
import android.graphics.RectF
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.github.chrisbanes.photoview.PhotoView

class PhotoMatrixSync(
    private val photoView: PhotoView,
    private val matrix: Matrix
) : OnMatrixChangedListener {

    override fun onMatrixChanged(rect: RectF) {
        // Copies the attacher's current matrix into the shared one on every update.
        matrix.set(photoView.attacher.imageMatrix)
    }
}
