/*
 * On a click, runs the panel's cameraPreview task when one is set.
 */
package app.fenmetec

import android.view.View
import app.floatball.TranslatePanelView

class RunCallbackClick(private val view: TranslatePanelView) : (View) -> Unit {
    override fun invoke(p1: View) {
        view.cameraPreview?.run()
    }
}
