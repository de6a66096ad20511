/*
 * Callback taking start and end angles. It schedules a RotateTextRunnable on the main thread after
 * 100 ms to rotate the divider's text view. If the binding, divider binding or text view is null,
 * nothing is scheduled.
 */
package app.camera5

import app.camera.language.CameraFragment
import app.concurrent.DelayedTaskScheduler

class RotateTextLambda(private val cameraFragment: CameraFragment) : Function2<Float, Float, Unit>{
    override fun invoke(fromDegrees: Float, toDegrees: Float) {
        // 旋转分割线文本
        cameraFragment.binding?.dividerBinding?.tv?.let { textView ->
            DelayedTaskScheduler.delayToRunOnMainThread(
                100L,
                RotateTextRunnable(
                    cameraFragment,
                    fromDegrees,
                    toDegrees,
                    textView
                )
            )
        }
    }
}
