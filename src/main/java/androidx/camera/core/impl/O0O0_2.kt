package androidx.camera.core.impl

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.setting.ImagePickActivity

/**
 * kind picks the role and how target is cast: 3 pads the camera screen's root below the status
 * bar; 6 adds an image picked on the feedback form to its photos.
 */
class O0O0_2(private val target: Any, private val kind: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Uri> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top padding changes; the other sides keep their values.
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
        return insets
    }

    override fun onActivityResult(result: Uri) {
        when (kind) {
            6 -> {
                val activity = target as ImagePickActivity
                // A cancelled pick comes back as an empty Uri and adds nothing.
                if (result.toString().isEmpty()) return
                activity.photos.add(result)
                activity.refreshPreviews()
            }
        }
    }
}
