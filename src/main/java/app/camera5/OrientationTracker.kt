package app.camera5

import android.content.Context
import android.view.OrientationEventListener

/**
 * Follows the device in 90° steps and reports each change as (from, to) degrees for the text that
 * turns with the phone. Changes of less than a step report nothing.
 */
class OrientationTracker(
    context: Context,
    private val onRotate: (Float, Float) -> Unit
) : OrientationEventListener(context) {

    private var lastDegrees = 0f

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        // 0..359 rounded to the nearest quarter turn; the text turns the other way.
        val step = ((orientation + 45) / 90) % 4
        val degrees = if (step == 0) 0f else -(step * 90f)
        if (degrees == lastDegrees) return
        val from = lastDegrees
        lastDegrees = degrees
        onRotate(from, degrees)
    }
}
