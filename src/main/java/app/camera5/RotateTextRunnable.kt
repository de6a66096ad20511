/*
 * Rotates a text view from one angle to another over 300 ms and keeps the end angle. The animation
 * is stored on the camera fragment, replacing any earlier one, and then started.
 */
package app.camera5

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import app.camera.language.CameraFragment

class RotateTextRunnable(
    private val cameraFragment: CameraFragment,
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val textView: AppCompatTextView
) : Runnable {
    override fun run() {
        // The pivot is at 15% of the parent's width and height, not at the view's own centre.
        cameraFragment.rotateAnimation = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_PARENT,
            0.15f,
            Animation.RELATIVE_TO_PARENT,
            0.15f
        ).apply {
            // fillAfter keeps the view at toDegrees after the animation ends instead of snapping
            // back.
            fillAfter = true
        }
        cameraFragment.rotateAnimation?.setDuration(300L)
        textView.startAnimation(cameraFragment.rotateAnimation)

    }
}
