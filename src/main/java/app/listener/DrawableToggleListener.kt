/*
 * Each click flips currentMode and shows the background drawable in mode 1, or drawable1
 * otherwise, then reapplies the saved matrix.
 */
package app.listener

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import app.camera3.ImagePreviewActivity
import com.github.chrisbanes.photoview.PhotoView

/**
 * Toggles between the activity's drawable and the given one, keeping the display matrix.
 */
class DrawableToggleListener(val activity: ImagePreviewActivity, val drawable1: Drawable?, val photoView3: PhotoView, val it: Matrix) : Function1<View, Unit> {

    override fun invoke(view: View) {
        activity.currentMode = 1 - activity.currentMode
        val display = if (activity.currentMode == 1) {
            activity.backgroundDrawable
        } else {
            drawable1
        }
        // If the chosen drawable is null, the view is left unchanged, but the mode has still
        // flipped.
        if (display != null) {
            photoView3.setImageDrawable(display)
            photoView3.setDisplayMatrix(it)
        }
    }
}
