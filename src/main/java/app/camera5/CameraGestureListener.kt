/*
 * Turns a single tap on the camera preview into a CameraX focus-and-metering request at the tapped
 * point.
 */
package app.camera5

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import app.camera.language.CameraFragment

/**
 * A tap on the preview focuses and meters at that point.
 */
class CameraGestureListener(
    private val previewView: PreviewView,
    private val cameraFragment: CameraFragment
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Before a camera is bound there is nothing to focus, and returning false leaves the tap
        // unconsumed.
        val camera = cameraFragment.camera ?: return false
        val point = previewView.meteringPointFactory.createPoint(e.x, e.y)
        camera.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
        return true
    }
}
