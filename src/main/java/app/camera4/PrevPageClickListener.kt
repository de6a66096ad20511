/*
 * Moves the result pager back one selected image and refreshes the indicator; nothing changes when
 * there is no binding.
 */
package app.camera4

import android.view.View

class PrevPageClickListener(
    val controller: CameraResultActivity
): Function1<View, Unit> {

    override fun invoke(view: View) {
        // An index past the end of the list is also ignored rather than stepped back.
        if (controller.currentIndex == 0 || controller.currentIndex >= CameraResultActivity.selectedImages.size) {
            return
        }
        val binding = controller.binding
        if (binding != null) {
            binding.pager.setCurrentItem(--controller.currentIndex)
            controller.updateIndicator(binding)
        }
    }
}
