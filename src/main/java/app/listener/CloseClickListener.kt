/*
 * Click handler that finishes the image preview activity on any view click.
 */
package app.listener

import android.view.View
import app.camera3.ImagePreviewActivity

class CloseClickListener(val activity: ImagePreviewActivity): (View) -> Unit  {
    override fun invoke(view: View) {
        activity.finish()
    }
}
