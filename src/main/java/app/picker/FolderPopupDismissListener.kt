/*
 * When the folder popup closes, this loads the anim_rotate_out_180 animation from picker resources
 * on each dismiss and plays it on the activity's back button.
 */
package app.picker

import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity

class FolderPopupDismissListener(private val activity: MediaPickerActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.viewBinding.backButton.startAnimation(
            AnimationUtils.loadAnimation(
                activity, R.anim.anim_rotate_out_180
            )
        )
    }

}
