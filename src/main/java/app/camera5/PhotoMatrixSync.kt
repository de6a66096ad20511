/*
 * Whenever a matrix update is reported, copies the PhotoView attacher's current image matrix into
 * the shared Matrix given at construction.
 */
package app.camera5

import android.graphics.Matrix
import app.photo.MatrixUpdateListener
import com.github.chrisbanes.photoview.PhotoView

class PhotoMatrixSync(
    private val photoView: PhotoView,
    private val matrix: Matrix
) : MatrixUpdateListener {

    override fun onMatrixUpdate() {
        matrix.set(photoView.attacher.imageMatrix)
    }
}
