/*
 * A click handler, usable as a (View) -> Unit, that finishes the camera result activity.
 */
package app.camera2

import android.view.View
import app.camera4.CameraResultActivity

class FinishActivityClick(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
    }
}
