package zoom

import android.graphics.Matrix
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * Keeps [matrix] equal to the photo view's display matrix after each drag or zoom, so that a
 * tap that swaps the bitmap can put the same zoom back.
 */
class PhotoScaleListener(private val photoView: PhotoView, private val matrix: Matrix) :
    OnScaleChangedListener, OnViewDragListener {

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        photoView.getDisplayMatrix(matrix)
    }

    override fun onDrag(dx: Float, dy: Float) {
        photoView.getDisplayMatrix(matrix)
    }
}
