/*
 * Moves the result pager to the next selected image and refreshes the indicator, unless it is
 * already on the last one or no binding exists.
 */
package app.camera4

import android.view.View

class NextPageClickListener(
    val controller: CameraResultActivity
): Function1<View, Unit> {

    override fun invoke(view: View) {
        if (controller.currentIndex < CameraResultActivity.selectedImages.size - 1) {
            val b = controller.binding
            if (b != null) {
                b.pager.setCurrentItem(++controller.currentIndex)
                controller.updateIndicator(b)
            }
        }
    }
}
